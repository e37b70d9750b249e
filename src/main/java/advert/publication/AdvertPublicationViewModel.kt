package advert.publication

import androidx.lifecycle.viewModelScope
import app.network.repositories.CreateAdvertRepository
import app.network.repositories.FetchLocationsSuspend
import app.ui.base.BaseViewModel
import app.ui.base.LaunchBlock
import kg.eltavel.app.data.AdvertPublicationEvents
import kg.eltavel.app.data.BaseFilterInfo
import kg.eltavel.app.data.Condition
import kg.eltavel.app.data.NameIdImpl
import kg.eltavel.app.data.TempStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What creating and editing an advert share: the repository, the stored base filter and a way to
 * run a task with the progress dialog.
 */
abstract class AdvertPublicationViewModel(
    val adsRepository: CreateAdvertRepository,
    val tempStorage: TempStorage
) : BaseViewModel() {

    /** Runs [adsTask], with the progress dialog when [progressAction] is set. */
    fun launch(adsTask: suspend () -> Unit, progressAction: Boolean): Job =
        viewModelScope.launch { LaunchBlock(this@AdvertPublicationViewModel, progressAction, adsTask, null)(this) }

    /** The brands, colours and parameters loaded on the home screen. */
    fun getFilterInfo(): BaseFilterInfo = tempStorage.baseFilter ?: BaseFilterInfo()

    /** The name the create screen uses for [getFilterInfo]. */
    fun getDictionary(): BaseFilterInfo = getFilterInfo()

    /** The conditions the condition picker offers, once [loadParams] has run. */
    @JvmField
    var conditions: Array<Condition> = emptyArray()

    /** The locations the location picker offers, once [loadParams] has run. */
    @JvmField
    var locations: List<NameIdImpl> = emptyList()

    /** Loads the conditions and the locations, then posts OnParamsFetched. */
    fun loadParams(): Job = launch(
        adsTask = {
            conditions = adsRepository.fetchConditionsAsync()
            locations = FetchLocationsSuspend(adsRepository)()
            events.setValue(AdvertPublicationEvents.OnParamsFetched.INSTANCE)
        },
        progressAction = false
    )
}
