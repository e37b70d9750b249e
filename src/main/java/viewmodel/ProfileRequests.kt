package viewmodel

import kotlin.coroutines.Continuation

// The profile view model's requests as the profile screens start them, each with the compiled
// lambda's unused continuation.

/** Asks the server for a delete token and its lifetime. */
class DeleteProfileRequest(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * requestDeletion must return Unit to match the overridden function type; the call suspends
     * until it returns.
     */
    override suspend fun invoke() = viewModel.requestDeletion()
}

/** Reads the next page of the user's adverts. */
class LoadAdvertsRequest(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Each run asks for the next page once.
     */
    override suspend fun invoke() = viewModel.loadMoreAdverts()
}

/** Reads an offer and shows its buyer. */
class OfferRequest(
    private val viewModel: ProfileViewModel,
    private val offerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * offerId is fixed at construction, so each offer needs its own request.
     */
    override suspend fun invoke() = viewModel.showOffer(offerId)
}

/** Removes an inbox item, then reads the inbox again. */
class RemoveInboxItemRequest(
    private val viewModel: ProfileViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * id is fixed at construction, so each removal needs its own request.
     */
    override suspend fun invoke() = viewModel.removeInboxItem(id)
}

/** Sends the feedback message. */
class SendFeedbackAction(
    private val viewModel: ProfileViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * message is captured when the request is built, so later edits to the input do not change
     * what is sent.
     */
    override suspend fun invoke() = viewModel.sendFeedback(message)
}
