/*
 * A Room DAO implementation over one RoomDatabase, where every read selects only the first Profile
 * row. getProfile and upsertProfile hand their callables to CoroutinesRoom.execute. observeProfile
 * wraps its callable in LiveData from the invalidation tracker, which re-runs the query after
 * changes to the listed table. The insert adapter is built once in the constructor and reused by
 * each upsert.
 */
package app.profile;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kg.eltavel.app.storage.db.base.AppDatabase;

import app.profile2.ProfileState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileDaoImpl implements ProfileDao {
    public final RoomDatabase __db;
    public final ProfileInsertAdapter insertAdapter;

    @Override
    public final Object getProfile(Continuation<? super ProfileState> continuation) {
        // A fresh statement is acquired for each call, and QueryProfileOnceCallable releases it
        // after its single run.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Profile LIMIT 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        QueryProfileOnceCallable callable = new QueryProfileOnceCallable(this, statement);
        // Cancelling the caller cancels the query too.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object upsertProfile(ProfileState profile, Continuation<? super Unit> continuation) {
        UpsertProfileCallable callable = new UpsertProfileCallable(this, profile);
        // Writes run in a transaction, off the query executor.
        return CoroutinesRoom.execute(__db, true, callable, continuation);
    }

    @Override
    public final LiveData<ProfileState> observeProfile() {
        // This statement lives as long as the LiveData's callable, which re-runs it on each
        // invalidation and releases it only in finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Profile LIMIT 1", 0);
        String[] tableNames = {"profile"};
        QueryProfileCallable callable = new QueryProfileCallable(this, statement);
        // false means the observed query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    public ProfileDaoImpl(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new ProfileInsertAdapter(database);
    }
}
