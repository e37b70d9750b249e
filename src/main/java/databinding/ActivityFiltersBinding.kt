package databinding

/** The filter screen's binding under the name its Kotlin code uses. */
typealias ActivityFiltersBinding = ui.bindings.ActivityFiltersBinding
