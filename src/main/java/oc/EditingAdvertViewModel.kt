package oc

import advert.publication.AdvertPublicationViewModel
import app.network.repositories.CreateAdvertRepository
import kg.eltavel.app.data.Advert
import kg.eltavel.app.data.EditableAdvert
import kg.eltavel.app.data.TempStorage
import kg.eltavel.app.data.VmEvent
import kotlinx.coroutines.Job

/**
 * The view model for editing an advert.
 */
class EditingAdvertViewModel(
    _repo: CreateAdvertRepository,
    _tempStorage: TempStorage,
) : AdvertPublicationViewModel(_repo, _tempStorage) {

    /** The name the editing coroutines use for the repository. */
    val repository: CreateAdvertRepository get() = adsRepository

    /** The stream the editing coroutines post their results to: the screen's event stream. */
    val liveData: z9.a_2<VmEvent> get() = events

    /** The advert being edited, as the screen received it. */
    lateinit var advert: Advert

    /** The advert being edited; throws before the screen has set it. */
    fun currentAdvert(): Advert = advert

    /**
     * The values sent on save: the screen sets the location and condition, the update coroutine
     * the id, price, description and condition flag.
     */
    @JvmField val editableAdvert = EditableAdvert()

    /** The name the editing screen uses for [editableAdvert]. */
    @JvmField val request: EditableAdvert = editableAdvert

    /**
     * The photo changes to apply on save: local file URIs of photos added (uploaded), and URLs of
     * the advert's own photos removed (deleted).
     */
    @JvmField val photos: MutableList<String?> = mutableListOf()

    /** The name the editing screen uses for [photos]. */
    @JvmField val photoUris: MutableList<String?> = photos

    /** Runs the status coroutine as the Java click handler passes it. */
    fun launch(task: Any, progressAction: Boolean): Job = when (task) {
        is ChangePublicationStatusCoroutine -> launch({ task() }, progressAction)
        else -> throw IllegalArgumentException("Not an editing task: $task")
    }
}

/** The name the editing coroutines use. */
typealias EditingAdvertVM = EditingAdvertViewModel
