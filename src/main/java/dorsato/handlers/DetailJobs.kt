package dorsato.handlers

import kotlin.coroutines.Continuation

// The detail screen's actions as its Java handlers start them through DetailVm.launchInScope,
// each with the compiled lambda's unused continuation; each runs the view model's own action.

/** Marks the advert sold. */
class SoldJob(
    private val viewModel: DetailVm,
    private val advertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The completion argument is dropped. Each call to invoke runs the action once more for the
     * same advert id.
     */
    override suspend fun invoke() { viewModel.sold(advertId) }
}

/** Likes the advert. */
class LikeJob(
    private val viewModel: DetailVm,
    private val advertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Same id every time invoke is called; the like is sent again on each call.
     */
    override suspend fun invoke() { viewModel.like(advertId) }
}

/** Takes the like back. */
class DislikeJob(
    private val viewModel: DetailVm,
    private val advertId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Undoes a like through the view model, with the same advert id given at construction.
     */
    override suspend fun invoke() { viewModel.dislike(advertId) }
}

/** Offers the seller a price. */
class OfferPriceJob(
    private val viewModel: DetailVm,
    private val advertId: String,
    private val price: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * price is passed on as given, with no range check here.
     */
    override suspend fun invoke() { viewModel.offerPrice(advertId, price) }
}
