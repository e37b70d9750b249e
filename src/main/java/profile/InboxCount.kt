@file:JvmName("InboxCount")

package profile

import androidx.lifecycle.viewModelScope
import databinding.FragmentProfileMainBinding
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment
import kotlinx.coroutines.launch

// The profile tab's inbox counter: the inbox is read from the server each time the tab shows, and
// the counter follows the list.

/** Reads the inbox into [InboxViewModel.inboxEvents]; a failed read leaves the last list. */
fun loadInboxEvents(viewModel: InboxViewModel) {
    viewModel.viewModelScope.launch {
        // Failures are dropped: the list keeps its last value and no error is shown.
        runCatching { viewModel.repository.userApi.getInboxEvents() }.onSuccess { viewModel.inboxEvents.value = it }
    }
}

/** Shows the number of inbox events on the tab's inbox row whenever the list changes. */
fun showInboxCount(fragment: MyProfileFragment, viewModel: InboxViewModel) {
    // Bound to the view's lifecycle, so updates stop when the view is destroyed, even while the
    // fragment lives on.
    viewModel.inboxEvents.observe(fragment.viewLifecycleOwner) { events ->
        val inbox = (fragment.binding as FragmentProfileMainBinding).inbox
        // The counter flag follows whether any event exists, so an empty list clears it.
        inbox.setWithCounter(events.isNotEmpty())
        inbox.setCounter(events.size)
    }
}
