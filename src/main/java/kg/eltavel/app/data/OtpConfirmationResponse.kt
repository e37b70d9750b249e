/*
 * Holds the token from an OTP confirmation and a first-time flag.
 */
package kg.eltavel.app.data

data class OtpConfirmationResponse(
    val token: String,
    val isFirstTime: Boolean,
)
