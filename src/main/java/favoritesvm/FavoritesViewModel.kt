package favoritesvm

import androidx.lifecycle.viewModelScope
import app.network.repositories.UserProfileRepository
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import eltavel.widgets.ItemBuffer
import eltavel.widgets.readPage
import kg.eltavel.app.data.ShortAdvert
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The favorites tab's view model: the liked adverts read so far, page by page.
 */
class FavoritesViewModel(@JvmField val repository: UserProfileRepository) : BaseViewModel() {

    /** The liked adverts read so far, the page to read next and the number of pages. */
    @JvmField val buffer = ItemBuffer<ShortAdvert>()

    /** The same buffer under the name the list's event handler uses. */
    @JvmField val favorites = buffer

    /** The progress dialog shows for the first load only; later reloads (on return) do not. */
    @JvmField var showLoading = true

    /** Runs [task] (a load), with the progress dialog when [showLoading]. */
    fun launchInScope(task: suspend () -> Unit, showLoading: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@FavoritesViewModel, showLoading, task, null)(this) }

    /** Reads the page the buffer is at and moves it on; the first page replaces the list. */
    suspend fun loadFavorites() {
        // The page number readPage passes is the buffer's current page, starting from 1 on a
        // reload.
        val event = buffer.readPage { repository.userApi.getLikedAdverts(it) }
        // Set only after a read that returns. A read that throws leaves it true, so the next
        // attempt still shows progress.
        showLoading = false
        // The event tells the list whether it was replaced (page 1) or extended.
        postEvent(event)
    }

    /** The next page, unless the last one was read. */
    suspend fun loadMoreFavorites() {
        // With count 3, pages 1 to 3 are read; at page 4 this does nothing.
        if (buffer.page <= buffer.count) loadFavorites()
    }
}

/** Reads the page of liked adverts the buffer is at (the tab resets it for a reload). */
class LoadFavoritesCoroutine(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Calls loadFavorites directly, so it reads even past the last page; callers check first.
     */
    override suspend fun invoke() = viewModel.loadFavorites()
}
