package profile2

import androidx.core.widget.doAfterTextChanged
import binding.ProfileFeedbackBinding
import databinding.ProfileSettingsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The blocks two profile screens start on their lifecycle scope, each with the compiled lambda's
// unused continuation.

/** The feedback screen's send button is enabled only while a message is typed. */
class SendFeedbackRequest(
    private val fragment: ProfileFeedbackFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as ProfileFeedbackBinding
        // Set once from the current text, because the watcher below fires only on later edits.
        // Blank or whitespace-only text keeps it disabled.
        binding.btnAction.isEnabled = !binding.etMessage.text.isNullOrBlank()
        binding.etMessage.doAfterTextChanged { binding.btnAction.isEnabled = !it.isNullOrBlank() }
    }
}

/** After the settings are bound to a new state, the greeting follows the name as it is typed. */
class ProfileRefreshBlock(
    private val fragment: ProfileSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as ProfileSettingsBinding
        // A null editable is passed on as an empty string.
        binding.etUsername.doAfterTextChanged { ProfileSettingsFragment.setGreeting(fragment, it ?: "") }
    }
}
