package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes the caller with the exception from a dispatcher thread instead of throwing it directly
suspend fun suspendAndThrow(exception: java.lang.Exception): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(exception) }
    // Returning the marker tells the caller it has suspended; the exception reaches it only when
    // the dispatched block resumes the continuation.
    COROUTINE_SUSPENDED
}
