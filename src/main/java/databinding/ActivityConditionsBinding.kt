package databinding

/** The pickers' toolbar-and-list binding under the names their Kotlin code uses. */
typealias ActivityConditionsBinding = ui.bindings.ActivityConditionsBinding

/**
 * This is the same class as ActivityConditionsBinding, so the two names can be used
 * interchangeably.
 */
typealias ActivityFilterSearchBinding = ui.bindings.ActivityConditionsBinding
