package account

import java.io.File
import kotlin.coroutines.Continuation
import viewmodel.ProfileViewModel

// The profile view model's requests as ProfileActivity and the personal-data screen start them:
// each takes the view model (and its arguments) and the compiled lambda's unused continuation.

/** Reads the profile from the server into the local row. */
class ProfileLoadTask(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The task keeps only the view model, so running it again repeats the request. The completion
     * argument is never stored.
     */
    override suspend fun invoke() = viewModel.loadProfile()
}

/** Reads the inbox, whose size the profile tab shows. */
class CountersLoadTask(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Whatever loadInbox returns is handed back unchanged.
     */
    override suspend fun invoke() = viewModel.loadInbox()
}

/** Reads the page of the user's adverts the buffer is at. */
class AdvertsLoadTask(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The page is the one the view model's buffer is at when the task runs, not when it was built.
     */
    override suspend fun invoke() = viewModel.loadAdverts()
}

/** Saves name, e-mail and (when not null) the cropped avatar on the server. */
class UpdateProfileAction(
    private val viewModel: ProfileViewModel,
    private val name: String,
    private val email: String,
    private val file: File?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * A null file is passed on as null, and updateProfile sees it that way.
     */
    override suspend fun invoke() = viewModel.updateProfile(name, email, file)
}
