/*
 * Wraps a single boolean success flag as a minimal result record.
 */
package kg.eltavel.app.data

data class SuccessResponse(
    val success: Boolean
)
