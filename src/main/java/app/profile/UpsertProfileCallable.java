package app.profile;

import java.util.concurrent.Callable;

import profilemodel.ProfileState;

import results.EmptyResult;

import roomdb.RoomDatabaseBase;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

/**
 * Runs one INSERT OR REPLACE of a profile inside a write transaction.
 */
public final class UpsertProfileCallable implements Callable {
    public final ProfileDaoImpl dao;
    public final ProfileState profile;

    @Override
    public final Object call() {
        RoomDatabaseBase database = dao.__db;
        database.checkNotMainThread();
        database.checkNotMainThread();
        SqlDatabase connection = database.openHelper.writableDatabase();
        database.changeTracker.syncTriggers(connection);
        // With write-ahead logging a non-exclusive transaction lets readers continue during the
        // write.
        if (connection.isWriteAheadLoggingEnabled()) {
            connection.beginTransactionNonExclusive();
        } else {
            connection.beginTransaction();
        }

        try {
            ProfileInsertAdapter adapter = dao.insertAdapter;
            ProfileState entity = profile;
            adapter.database.checkNotMainThread();
            SqlStatement statement;
            // reuse the cached statement unless another insert holds it
            if (adapter.locked.compareAndSet(false, true)) {
                if (adapter.cachedStatement == null) {
                    RoomDatabaseBase adapterDatabase = adapter.database;
                    adapterDatabase.checkNotMainThread();
                    // Outside a transaction, a thread carrying a suspending-transaction marker may
                    // not touch the database.
                    if (!adapterDatabase.inTransaction() && adapterDatabase.suspendingTransaction.get() != null) {
                        throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                    }
                    adapter.cachedStatement = adapterDatabase.openHelper.writableDatabase()
                            .compileStatement("INSERT OR REPLACE INTO `Profile` (`id`,`name`,`email`,`emailIsConfirmed`,`isPhoneChangeable`,`imageUrl`,`thumbUrl`,`phone`,`isCallable`,`telegram`,`whatsapp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                }
                statement = adapter.cachedStatement;
            } else {
                RoomDatabaseBase adapterDatabase = adapter.database;
                adapterDatabase.checkNotMainThread();
                if (!adapterDatabase.inTransaction() && adapterDatabase.suspendingTransaction.get() != null) {
                    throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                }
                statement = adapterDatabase.openHelper.writableDatabase()
                        .compileStatement("INSERT OR REPLACE INTO `Profile` (`id`,`name`,`email`,`emailIsConfirmed`,`isPhoneChangeable`,`imageUrl`,`thumbUrl`,`phone`,`isCallable`,`telegram`,`whatsapp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            }
            try {
                adapter.bind(statement, entity);
                statement.executeInsert();
            } finally {
                // Only the holder of the cached statement releases the flag; a private statement
                // leaves it untouched.
                if (statement == adapter.cachedStatement) {
                    adapter.locked.set(false);
                }
            }
            // Marks success only after the insert ran; an exception skips this, so endTransaction
            // rolls back.
            dao.__db.openHelper.writableDatabase().setTransactionSuccessful();
            return EmptyResult.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    public UpsertProfileCallable(ProfileDaoImpl dao, ProfileState profile) {
        this.dao = dao;
        this.profile = profile;
    }
}
