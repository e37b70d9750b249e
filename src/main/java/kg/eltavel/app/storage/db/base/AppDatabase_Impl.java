package kg.eltavel.app.storage.db.base;

import android.content.Context;
import android.database.Cursor;

import d1.i_2;
import d1.n_2;
import d1.v_2;

import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile ProfileDaoImpl profileDaoInstance;

  @Override
  public final h1.c d(final i_2 config) {
    final v_2 _openHelper = new v_2(config, new v_2.a_2() {
      @Override
      public final v_2.b_2 a(final i1.a_2 db) {
        // Expected Profile schema: id is the only primary key column, and the name and boolean
        // flags are NOT NULL.
        final HashMap<String, f1.c.a_2> _columnsProfile = new HashMap<String, f1.c.a_2>(11);
        _columnsProfile.put("id", new f1.c.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("name", new f1.c.a_2("name", "TEXT", true, 0, null, 1));
        _columnsProfile.put("email", new f1.c.a_2("email", "TEXT", false, 0, null, 1));
        _columnsProfile.put("emailIsConfirmed", new f1.c.a_2("emailIsConfirmed", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isPhoneChangeable", new f1.c.a_2("isPhoneChangeable", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("imageUrl", new f1.c.a_2("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("thumbUrl", new f1.c.a_2("thumbUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("phone", new f1.c.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isCallable", new f1.c.a_2("isCallable", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("telegram", new f1.c.a_2("telegram", "TEXT", false, 0, null, 1));
        _columnsProfile.put("whatsapp", new f1.c.a_2("whatsapp", "TEXT", false, 0, null, 1));
        final HashSet<f1.c.b_2> _foreignKeysProfile = new HashSet<f1.c.b_2>(0);
        final HashSet<f1.c.d_2> _indicesProfile = new HashSet<f1.c.d_2>(0);
        final f1.c _infoProfile = new f1.c(_columnsProfile, _foreignKeysProfile, _indicesProfile);

        // Reads the schema of the existing table to compare it with the expected one
        final HashMap<String, f1.c.a_2> _existingColumns = new HashMap<String, f1.c.a_2>();
        // A missing table gives a cursor with no rows, so the found column map stays empty and
        // validation fails.
        final Cursor _columnsCursor = db.i0("PRAGMA table_info(`Profile`)");
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _primaryKeyIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_primaryKeyIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new f1.c.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<f1.c.b_2> _existingForeignKeys = new HashSet<f1.c.b_2>();
        final Cursor _foreignKeysCursor = db.i0("PRAGMA foreign_key_list(`Profile`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // Every foreign key column row is read once, then grouped by key id below.
          final ArrayList<f1.c.c_2> _foreignKeyColumns = f1.c.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // A key spanning several columns has one row per column; only its seq 0 row creates
            // the key, so it is not added twice.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (f1.c.c_2 _column : _foreignKeyColumns) {
                if (_column.a == _id) {
                  _fromColumns.add(_column.c);
                  _toColumns.add(_column.d);
                }
              }
              _existingForeignKeys.add(new f1.c.b_2(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                      _foreignKeysCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        HashSet<f1.c.d_2> _existingIndices = null;
        final Cursor _indicesCursor = db.i0("PRAGMA index_list(`Profile`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final HashSet<f1.c.d_2> _readIndices = new HashSet<f1.c.d_2>();
            boolean _allRead = true;
            while (_indicesCursor.moveToNext()) {
              // Only indices created by CREATE INDEX (origin c) are compared; automatic ones from
              // constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final f1.c.d_2 _index = f1.c.b(db, _indicesCursor.getString(_nameIndex),
                      _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                // One unreadable index leaves the whole index set unknown
                _allRead = false;
                break;
              }
              _readIndices.add(_index);
            }
            if (_allRead) {
              _existingIndices = _readIndices;
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final f1.c _existingProfile = new f1.c(_existingColumns, _existingForeignKeys, _existingIndices);
        // Any change to a column's type, nullability or primary key position makes the open fail
        // with both schemas shown.
        if (!_infoProfile.equals(_existingProfile)) {
          return new v_2.b_2("Profile(kg.eltavel.app.storage.db.entity.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile, false);
        }
        return new v_2.b_2(null, true);
      }
    });
    final Context _context = config.b;
    final String _name = config.c;
    // A database file is opened only with a context; the name may be null.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new i1.b_2(_context, _name, _openHelper, false);
  }

  @Override
  public final n_2 c() {
    // Only the Profile table is tracked for invalidation, with no views or shadow tables.
    return new n_2(this, new HashMap<>(0), new HashMap<>(0), "Profile");
  }

  @Override
  public final void b() {
    // Clearing all tables: the delete runs in a transaction, and the checkpoint and VACUUM run
    // after it ends, since VACUUM cannot run inside a transaction.
    super.a();
    final h1.b_2 _db = d.g0();
    try {
      super.a();
      super.a();
      final h1.b_2 _db_1 = d.g0();
      e.f(_db_1);
      if (_db_1.U()) {
        _db_1.Z();
      } else {
        _db_1.i();
      }
      _db.r("DELETE FROM `Profile`");
      super.d.g0().Y();
    } finally {
      super.i();
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open on this connection.
      if (!_db.I()) {
        _db.r("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> g() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends e1.a_2>> f() {
    final Set<Class<? extends e1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends e1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<e1.b_2> e() {
    return Arrays.asList(new e1.b_2[0]);
  }

  @Override
  public final ProfileDao profileDao() {
    // Double-checked locking; the volatile field makes the DAO built in one thread visible to
    // others.
    if (profileDaoInstance != null) {
      return profileDaoInstance;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing here still share one DAO.
        if(profileDaoInstance == null) {
          profileDaoInstance = new ProfileDaoImpl(this);
        }
        return profileDaoInstance;
      }
    }
  }
}
