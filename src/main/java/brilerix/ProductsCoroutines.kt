package brilerix

import kotlin.coroutines.Continuation

/*
 * The home feed's loads as the Java screen hands them to BaseViewModel.launchInScope: each is
 * the suspend block (a Function1 of the continuation) with the compiled lambda's constructor.
 */

@Suppress("UNCHECKED_CAST")
private fun block(body: suspend () -> Unit): bd.l<Continuation<Unit>, Any?> {
    // On the JVM a suspend () -> Unit lambda is also a (Continuation<Unit>) -> Any?, so this cast
    // holds. Calling it may return COROUTINE_SUSPENDED rather than Unit.
    val function = body as (Continuation<Unit>) -> Any?
    return object : bd.l<Continuation<Unit>, Any?> {
        // Each invoke runs the block anew with the continuation it is given.
        override fun invoke(p1: Continuation<Unit>): Any? = function(p1)
    }
}

/** Loads the profile (with a token) and then the first page with the top brands. */
class MainPageDataCoroutine(viewModel: ProductsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    bd.l<Continuation<Unit>, Any?> by block({ viewModel.getMainPageData() })

/** Reloads the first page (pull to refresh, the "UPDATE_LIST" broadcast). */
class ReloadPageCoroutine(viewModel: ProductsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    bd.l<Continuation<Unit>, Any?> by block({ viewModel.reloadPage() })

/** Loads the next page of adverts. */
class LoadMoreAdvertsCoroutine(viewModel: ProductsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    bd.l<Continuation<Unit>, Any?> by block({ viewModel.loadMoreAdverts() })
