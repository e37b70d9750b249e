/*
 * Pairs a property name with its message, as one entry of an Error's data list.
 */
package kg.eltavel.app.data

data class ErrorProperty(val property: String, val message: String)
