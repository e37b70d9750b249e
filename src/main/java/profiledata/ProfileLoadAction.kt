package profiledata

import kotlin.coroutines.Continuation
import viewmodel.ProfileViewModel

/** Reads the first page of the user's adverts (the buffer is reset first), replacing the list. */
class ProfileLoadAction(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * All loading and state changes are in loadAdverts. This only runs it as a suspend lambda.
     */
    override suspend fun invoke() = viewModel.loadAdverts()
}
