package profilemodel

import kotlin.coroutines.Continuation
import viewmodel.ProfileViewModel

// The profile view model's requests as the click handler starts them, each with the compiled
// lambda's unused continuation.

/** Deletes the profile with the token of the delete request. */
class DeleteProfileAction(
    private val viewModel: ProfileViewModel,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The token is fixed when the action is built, not read when it runs.
     */
    override suspend fun invoke() = viewModel.deleteProfile(token)
}

/** Clears the inbox on the server and reads it again (the inbox screen's button). */
class ProfileLoadAction2(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * All work is in clearInbox, including the reload.
     */
    override suspend fun invoke() = viewModel.clearInbox()
}

/** Saves the contact: phone, whether it is shown, Telegram and WhatsApp (null: none). */
class UpdateContactAction(
    private val viewModel: ProfileViewModel,
    private val phone: String,
    private val showPhone: Boolean,
    private val telegram: String?,
    private val whatsapp: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * The values are fixed when the action is built. Edits made later on screen are not sent.
     */
    override suspend fun invoke() = viewModel.updateContact(phone, showPhone, telegram, whatsapp)
}
