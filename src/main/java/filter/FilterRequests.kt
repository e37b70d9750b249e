package filter

import app.filters.FilterViewModel
import kg.eltavel.app.data.Filter
import kg.eltavel.app.data.NameId

/** The request the filter screen launches when a field changes: keep the filter and count its adverts. */
fun saveFilterRequest(viewModel: FilterViewModel, filter: Filter): suspend () -> Unit = {
    viewModel.saveFilter(filter)
}

/** The request the filter screen launches when a brand is chosen: load its configurations and count. */
fun brandSearchRequest(viewModel: FilterViewModel, brand: NameId): suspend () -> Unit = {
    viewModel.searchBrand(brand)
}
