package app.profile;

import android.os.CancellationSignal;

import androidx.appcompat.widget.LiveDataContainer;

import contexts.ExecutionContext;

import continuations.ContinuationBase;

import coroutinehelpers.CoroutineHelpers;

import coroutines.AppScope;
import coroutines.BackgroundJob;
import coroutines.Dispatcher;
import coroutines.ExecutorBackedDispatcher;
import coroutines.ExecutorDispatcher;
import coroutines.SuspendedContinuation;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kg.eltavel.app.storage.db.base.AppDatabase;

import profilemodel.ProfileState;

import roomdb.ChangeTracker;
import roomdb.QueryBlock;
import roomdb.QueryCancellation;
import roomdb.QueryStatement;
import roomdb.RoomDatabaseBase;
import roomdb.TrackingLiveData;
import roomdb.TransactionBlock;
import roomdb.TransactionContext;
import roomdb.TransactionQueue;

import strings.StringConcat;

import suspension.SuspendMarker;

/**
 * DAO that runs profile reads on the query executor and writes on the transaction executor.
 */
public final class ProfileDaoImpl implements ProfileDao {
    public final RoomDatabaseBase __db;
    public final ProfileInsertAdapter insertAdapter;

    @Override
    public final Object getProfile(ProfileQueryContinuation continuation) {
        QueryStatement statement = QueryStatement.obtain();
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabaseBase database = __db;
        QueryProfileOnceCallable callable = new QueryProfileOnceCallable(this, statement);
        Object result;
        // run directly when already inside an open transaction
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call();
        } else {
            ExecutionContext context = continuation.context;
            TransactionContext transactionContext = context.get(TransactionContext.KEY);
            Map<String, Object> backingFields = database.backingFields;
            Object dispatcher = backingFields.get("QueryDispatcher");
            // The dispatcher is created once per database and cached in backingFields under a
            // fixed key.
            if (dispatcher == null) {
                Executor queryExecutor = database.queryExecutor;
                if (queryExecutor instanceof ExecutorBackedDispatcher) {
                    ExecutorBackedDispatcher executorDispatcher = (ExecutorBackedDispatcher) queryExecutor;
                }
                dispatcher = new ExecutorDispatcher(queryExecutor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            Dispatcher queryDispatcher = (Dispatcher) dispatcher;
            SuspendedContinuation<Object> pending = new SuspendedContinuation<>(1, CoroutineHelpers.intercepted(continuation));
            pending.initCancellability();
            BackgroundJob job = CoroutineHelpers.launch(AppScope.INSTANCE, queryDispatcher, 0, new QueryBlock((Callable) callable, pending, null), 2);
            // Cancelling the caller cancels both the background job and the query signal.
            pending.onCancel(new QueryCancellation(cancellationSignal, job));
            result = pending.result();
            // COROUTINE_SUSPENDED means the result arrives later through the continuation.
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                CoroutineHelpers.probeSuspended(continuation);
            }
        }
        return result;
    }

    @Override
    public final Object upsertProfile(ProfileState profile, ContinuationBase continuation) {
        RoomDatabaseBase database = __db;
        UpsertProfileCallable callable = new UpsertProfileCallable(this, profile);
        Object result;
        // Inside an open transaction the upsert runs inline instead of being dispatched.
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call();
        } else {
            TransactionContext transactionContext = continuation.context().get(TransactionContext.KEY);
            Map<String, Object> backingFields = database.backingFields;
            // Writes use a separate, cached transaction dispatcher, so they run off the query
            // executor.
            Object dispatcher = backingFields.get("TransactionDispatcher");
            if (dispatcher == null) {
                TransactionQueue transactionExecutor = database.transactionExecutor;
                if ((Object) transactionExecutor instanceof ExecutorBackedDispatcher) {
                    ExecutorBackedDispatcher executorDispatcher = (ExecutorBackedDispatcher) (Object) transactionExecutor;
                }
                dispatcher = new ExecutorDispatcher(transactionExecutor);
                backingFields.put("TransactionDispatcher", dispatcher);
            }
            result = CoroutineHelpers.withContext((Dispatcher) dispatcher, new TransactionBlock((Callable) callable, null), continuation);
        }
        return result;
    }

    @Override
    public final TrackingLiveData observeProfile() {
        QueryStatement statement = QueryStatement.obtain();
        ChangeTracker tracker = __db.changeTracker;
        // The live data re-runs the query when the profile table changes.
        String[] tableNames = {"profile"};
        QueryProfileCallable callable = new QueryProfileCallable(this, statement);
        LiveDataContainer container = tracker.liveDataContainer;
        String[] resolvedNames = tracker.resolveViews(tableNames);
        for (String name : resolvedNames) {
            // Names are matched in lower case with Locale.US; an unknown table name throws at
            // once.
            if (!tracker.tableIds.containsKey(name.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(StringConcat.concat("There is no table with name ", name));
            }
        }
        return new TrackingLiveData<>((RoomDatabaseBase) container.database, container, callable, resolvedNames);
    }

    public ProfileDaoImpl(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new ProfileInsertAdapter(database);
    }
}
