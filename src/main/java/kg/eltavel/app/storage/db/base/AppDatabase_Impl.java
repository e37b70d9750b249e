/*
 * Implements AppDatabase for a single Profile table at schema version 1. createOpenHelper supplies
 * a RoomOpenHelper delegate that creates the table and the identity row and, on open, checks that
 * the stored schema matches the expected columns. It then passes that helper as the callback to
 * the configured SQLite open-helper factory. getProfileDao builds its DAO lazily, once per
 * database, behind double-checked locking on a volatile field. clearAllTables empties Profile
 * inside a transaction and then compacts the file.
 */
package kg.eltavel.app.storage.db.base;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table when the file is created and checked on each open.
  private static final String IDENTITY_HASH = "a3f1c2d4e5b60718293a4b5c6d7e8f90";

  // Volatile so that a thread taking the unlocked fast path in getProfileDao sees a fully
  // constructed DAO, not a half-published one.
  public volatile ProfileDaoImpl profileDaoInstance;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version. The identity hash is given twice, as both the current and the
    // legacy hash, and Room compares the hash stored in room_master_table against them when the
    // database opens.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Boolean fields are stored as INTEGER NOT NULL, and id is a non-null TEXT primary key, so
        // inserting a profile with a null id fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT, `emailIsConfirmed` INTEGER NOT NULL, `isPhoneChangeable` INTEGER NOT NULL, `imageUrl` TEXT, `thumbUrl` TEXT, `phone` TEXT, `isCallable` INTEGER NOT NULL, `telegram` TEXT, `whatsapp` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Key 42 fixes a single row; INSERT OR REPLACE overwrites it instead of adding a second
        // one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Only Profile is dropped; room_master_table is not touched here.
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // Runs on every open, not only the first, binding the base class and then the invalidation
        // tracker to this handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 11 matches the eleven columns put below.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(11);
        // The arguments are name, SQL type, not-null flag, primary-key position, default value and
        // origin. id alone has position 1; email, for example, is nullable, so its flag is false.
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsProfile.put("emailIsConfirmed", new TableInfo.Column("emailIsConfirmed", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isPhoneChangeable", new TableInfo.Column("isPhoneChangeable", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, 1));
        _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsProfile.put("isCallable", new TableInfo.Column("isCallable", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("telegram", new TableInfo.Column("telegram", "TEXT", false, 0, null, 1));
        _columnsProfile.put("whatsapp", new TableInfo.Column("whatsapp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        // Foreign keys and indices are empty sets, so an existing Profile table carrying any index
        // or foreign key would not compare equal.
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);

        // Reads the schema of the existing table to compare it with the expected one
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          // A false result carries both schemas as text, and RoomOpenHelper then refuses to open
          // the database with this message.
          return new RoomOpenHelper.ValidationResult(false, "Profile(kg.eltavel.app.storage.db.entity.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final Context _context = config.context;
    final String _name = config.name;
    // Checked only after the helper is built. The name may stay null, which the SQLite open helper
    // treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name).callback(_openHelper).build());
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Only the Profile table is observed; the two empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Profile");
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Profile`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, and the checkpoint and
      // VACUUM then run even if the DELETE threw.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main database file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for this version 1 schema.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final ProfileDao getProfileDao() {
    // Fast path without locking once the DAO exists.
    if (profileDaoInstance != null) {
      return profileDaoInstance;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both missed the fast path create only
        // one ProfileDaoImpl.
        if(profileDaoInstance == null) {
          profileDaoInstance = new ProfileDaoImpl(this);
        }
        return profileDaoInstance;
      }
    }
  }
}
