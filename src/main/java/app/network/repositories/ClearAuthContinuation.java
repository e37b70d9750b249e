/*
 * Clears the stored credentials and then wipes every local database table, as the body of a
 * two-argument suspend lambda that runs in a coroutine scope. invoke asks create for a new
 * instance bound to the same repository and runs invokeSuspend on it once. invokeSuspend rethrows
 * a failed resume result before doing either clear, so the two clears run only together and only
 * in this order.
 */
package app.network.repositories;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Credentials clearing continuation
 *
 * @property repository Repository instance
 * @param completion @see [Continuation]
 */
@DebugMetadata(
        c = "kg.eltavel.app.network.repositories.UserProfileRepository$clearAuth$1",
        f = "UserProfileRepository.kt",
        l = {}, m = "invokeSuspend"
)
public final class ClearAuthContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Repository whose preferences and database are cleared; each new instance made by create
    // keeps the same reference.
    public final UserProfileRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this throws and neither store is touched.
        ResultKt.throwOnFailure(result);

        // Preferences are cleared before the database, so if clearAllTables throws, the auth data
        // is already gone.
        repository.prefs.clearAuth();
        repository.db.clearAllTables();

        return Unit.INSTANCE;
    }

    public ClearAuthContinuation(UserProfileRepository repository, Continuation<? super ClearAuthContinuation> completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAuthContinuation(repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The receiver argument is cast to CoroutineScope, but only the continuation is passed on
        // to the new instance.
        return ((ClearAuthContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
