/*
 * Inserts or replaces the profile row inside an explicit transaction and returns Unit as the
 * coroutine result.
 */
package app.profile;

import java.util.concurrent.Callable;

import app.profile2.ProfileState;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class UpsertProfileCallable implements Callable {
    public final ProfileDaoImpl dao;
    public final ProfileState profile;

    @Override
    public final Object call() {
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(profile);
            // The transaction is marked successful only after insert returns. If insert throws,
            // endTransaction in the finally block rolls the write back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    public UpsertProfileCallable(ProfileDaoImpl dao, ProfileState profile) {
        this.dao = dao;
        this.profile = profile;
    }
}
