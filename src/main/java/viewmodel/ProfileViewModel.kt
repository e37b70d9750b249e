package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.network.repositories.UserProfileRepository
import app.profile2.ProfileState
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import eltavel.widgets.ItemBuffer
import eltavel.widgets.readPage
import java.io.File
import kg.eltavel.app.data.InboxEvent
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.data.ShortAdvert
import kg.eltavel.app.data.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model the profile screens share: the stored profile, the inbox, the user's adverts page
 * by page, and the requests of each screen, whose results go out as [ProfileEvents].
 */
class ProfileViewModel(@JvmField val repository: UserProfileRepository) : BaseViewModel() {

    /** The screens' results, on the shared event stream (each observer gets each event once). */
    @JvmField val state: z9.a_2<VmEvent> = events

    /** The same stream under the name the contact and my-adverts screens use. */
    @JvmField val resultLiveData: z9.a_2<VmEvent> = events

    /** The local profile row, following the database. */
    @JvmField val profileState: LiveData<ProfileState> = repository.db.profileDao.observeProfile()

    /** The same row under the personal-data screen's name. */
    @JvmField val stateLiveData: LiveData<ProfileState> = profileState

    /** The inbox as last read from the server. */
    @JvmField val inbox = d0_2<List<InboxEvent>>()

    /** Whether a request is running. */
    @JvmField val loading: d0_2<Boolean> = loadingState

    /** The user's adverts read so far, the page to read next and the number of pages. */
    @JvmField val itemBuffer = ItemBuffer<ShortAdvert>()

    /** The same buffer under the paginator's name. */
    @JvmField val pagination = itemBuffer

    /** The same buffer under the activity's name. */
    @JvmField val pager = itemBuffer

    /** Runs [task] (one of the request classes), with the progress dialog when [showLoading]. */
    fun execute(task: suspend () -> Unit, showLoading: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@ProfileViewModel, showLoading, task, null)(this) }

    /** The other names the screens call [execute] by. */
    fun load(task: suspend () -> Unit, showLoading: Boolean) = execute(task, showLoading)

    /**
     * A user's edit sent as its screen closes: the personal-data screen saves in its onDestroy,
     * after the activity's view models are cleared when it closes with them, so the send runs on
     * the application's lifetime rather than on [viewModelScope].
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun submitAction(task: suspend () -> Unit, showLoading: Boolean): Job =
        GlobalScope.launch(Dispatchers.Main.immediate) { LaunchBlock(this@ProfileViewModel, showLoading, task, null)(this) }

    /**
     * Runs on viewModelScope, as [execute] does, so it is cancelled when the view model is
     * cleared. A send that must outlive the screen goes through [submitAction].
     */
    fun launchInScope(task: suspend () -> Unit, showLoading: Boolean) = execute(task, showLoading)

    /**
     * Posts on the one shared stream, so [state] and [resultLiveData] observers both receive it.
     */
    fun sendEvent(event: ProfileEvents) = postEvent(event)

    /**
     * Shows the screen [event] names (ProfileActivity started with a target), reading the profile
     * and the inbox behind it.
     */
    fun handleEvent(event: ProfileEvents) {
        // The event goes out first, so the target screen opens before the profile and inbox reads
        // finish.
        postEvent(event)
        // The inbox is read only after the profile read returns. If the profile read throws, the
        // inbox read does not run. No progress dialog is shown.
        execute(suspend { loadProfile(); loadInbox() }, false)
    }

    /** Reads the profile from the server into the local row. */
    suspend fun loadProfile() = repository.getAndUpdateLocalProfile()

    /**
     * The list the server returns is handed over whole; [removeInboxItem] and [clearInbox] re-read
     * through here instead of editing the list they hold.
     */
    suspend fun loadInbox() = inbox.j(repository.userApi.getInboxEvents())

    /** Reads the page the buffer is at and moves it on; the first page replaces the list. */
    suspend fun loadAdverts() = postEvent(itemBuffer.readPage { repository.userApi.getProfileAdverts(it) })

    /** The next page, unless the last one was read. */
    suspend fun loadMoreAdverts() {
        // With count 3, a call at page 3 still reads it; at page 4 nothing is read.
        if (itemBuffer.page <= itemBuffer.count) loadAdverts()
    }

    /**
     * The server's answer is posted for the screen; [deleteProfile] is then called with the token
     * it gave.
     */
    suspend fun requestDeletion() =
        postEvent(ProfileEvents.OnRequestDeleteProfile(repository.userApi.getProfileDeletion()))

    /** Deletes the profile with the token the server gave, then signs out. */
    suspend fun deleteProfile(token: String) {
        // The server delete comes first: if it throws, the stored auth and the local tables stay
        // and no confirmation is posted.
        repository.userApi.deleteProfile(token)
        repository.prefs.clearAuth()
        // Room's clearAllTables blocks and may not run on the main thread, hence Dispatchers.IO.
        withContext(Dispatchers.IO) { repository.db.clearAllTables() }
        postEvent(ProfileEvents.OnConfirmDeleteProfile.INSTANCE)
    }

    /**
     * The sent event is posted only after the server accepts the message; a failure throws past
     * it.
     */
    suspend fun sendFeedback(message: String) {
        repository.userApi.sendFeedback(message)
        postEvent(ProfileEvents.OnFeedbackSended.INSTANCE)
    }

    suspend fun updateContact(phone: String, showPhone: Boolean, telegram: String?, whatsapp: String?) {
        // A missing handle goes to the repository as an empty string, so null and empty are saved
        // alike.
        repository.saveContact(phone, showPhone, telegram ?: "", whatsapp ?: "")
        postEvent(ProfileEvents.OnContactUpdated.INSTANCE)
    }

    suspend fun updateProfile(name: String, email: String, file: File?) {
        // A null [file] goes to the repository as it is; the event follows only a save that did
        // not throw.
        repository.saveProfile(name, email, file)
        postEvent(ProfileEvents.OnUserInfoLoaded.INSTANCE)
    }

    /** Shows the buyer of an offer. */
    suspend fun showOffer(offerId: String) =
        postEvent(ProfileEvents.OnShowBuyerInfo(repository.userApi.getOfferAdverts(offerId).user))

    /**
     * After the delete the inbox is read again from the server rather than trimmed locally, so it
     * shows what the server kept.
     */
    suspend fun removeInboxItem(id: String) {
        repository.userApi.deleteInboxEvent(id)
        loadInbox()
    }

    /**
     * The emptied inbox is read back from the server, not set to an empty list here.
     */
    suspend fun clearInbox() {
        repository.userApi.clearInbox()
        loadInbox()
    }
}
