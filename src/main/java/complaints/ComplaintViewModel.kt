package complaints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.repositories.RemoteProfileSource
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import kg.eltavel.app.data.ComplaintEvents
import kg.eltavel.app.data.NameIdImpl
import kg.eltavel.app.data.VmEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The complaint screen's view model: the reasons the server offers, and sending a complaint.
 */
class ComplaintViewModel(@JvmField val repository: RemoteProfileSource) : BaseViewModel() {

    /**
     * Kept private and mutable. It is exposed read-only through getComplaints, and only
     * loadReasons writes it.
     */
    private val complaints = MutableLiveData<List<NameIdImpl>>()

    /** The reasons to choose from. */
    fun getComplaints(): LiveData<List<NameIdImpl>> = complaints

    /** The screen's event stream under its getter name. */
    fun getEvents(): LiveData<VmEvent> = events

    /** Runs [task], with the progress dialog when [showLoading]. */
    fun load(task: suspend () -> Unit, showLoading: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@ComplaintViewModel, showLoading, task, null)(this) }

    /** The name the submit button's handler calls [load] by. */
    fun launchAction(task: suspend () -> Unit, showLoading: Boolean) = load(task, showLoading)

    /**
     * setValue needs the main thread; this relies on being run from viewModelScope, whose default
     * dispatcher is the main one.
     */
    suspend fun loadReasons() = complaints.setValue(repository.api.getComplaintReasons())

    /** Sends the complaint; the screen then shows its message and closes. */
    suspend fun sendComplaint(advertId: String, reasonId: String, comment: String) {
        // The event is sent only after complainAdvert returns. A failure throws first, so the
        // screen stays open.
        repository.api.complainAdvert(advertId, reasonId, comment)
        events.j(ComplaintEvents.OnComplaintSend.INSTANCE)
    }
}

/** Reads the complaint reasons. */
class LoadComplaintsRequest(
    private val viewModel: ComplaintViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadReasons()
}

/** Closes the complaint screen once its sent message is dismissed. */
class ComplaintSentCallback(private val activity: android.app.Activity) : () -> Unit {
    override fun invoke() = activity.finish()
}
