package app.filters

import app.network.repositories.FilterRepo
import app.ui.base.BaseViewModel
import kg.eltavel.app.data.TempStorage

/**
 * The filter screen's view model.
 */
class FilterViewModel(@JvmField val repository: FilterRepo, @JvmField val tempStorage: TempStorage) : BaseViewModel()
