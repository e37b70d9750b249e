package complaint

import complaints.ComplaintViewModel
import kotlin.coroutines.Continuation

/** Sends a complaint on an advert: the chosen reason and the comment. */
class ComplaintSubmitAction(
    private val viewModel: ComplaintViewModel,
    private val advertId: String,
    private val reasonId: String,
    private val comment: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Each invocation sends the stored complaint. completion is not kept.
     */
    override suspend fun invoke() = viewModel.sendComplaint(advertId, reasonId, comment)
}
