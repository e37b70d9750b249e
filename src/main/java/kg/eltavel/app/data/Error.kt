/*
 * Error reply with an optional message and an optional list of per-property messages.
 */
package kg.eltavel.app.data

data class Error(val message: String?, val data: List<ErrorProperty>?)
