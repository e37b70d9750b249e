/*
 * Drives sign-in in two steps: first a one-time code is requested by e-mail or phone, then that
 * code is exchanged for a token. Each step returns a VmEvent that tells the screen where to go
 * next. Successful steps write the e-mail, phone or token into the shared AppPreferences.
 */
package app.network.repositories

import android.os.Build
import preferences.AppPreferences
import app.remote.ProfileApi
import app.remote.SecurityApi
import kg.eltavel.app.data.AuthEvent
import kg.eltavel.app.data.NotificationEvents
import kg.eltavel.app.data.OtpConfirmationResponse
import kg.eltavel.app.data.VmEvent

/**
 * сперва вызывается getOtpOnEmail или getOtpOnPhone.
 * Для получения токена вызывается getTokenByEmail или getTokenByPhone
 * соответственно с параметром code, передаваемым юзером со своего е-мейла/телефона
 */
class AuthRepository(
    _securityApi: SecurityApi,
    _userApi: ProfileApi,
    _prefs: AppPreferences
) {
    private val securityApi = _securityApi
    val userApi = _userApi
    private val prefs = _prefs

    /** The stored settings: the phone or e-mail signed in with and the sign-in mode. */
    @JvmField val preferences: AppPreferences = _prefs

    /**
     * Built once, on first use, as a string like "MAKER MODEL (SDK: 33)" and sent with both token
     * requests.
     */
    private val deviceInfo: String by lazy {
        "${Build.MANUFACTURER} ${Build.MODEL} (SDK: ${Build.VERSION.SDK_INT})"
    }

    suspend fun getOtpOnEmail(email: String): VmEvent {
        val result = securityApi.sendEmailOtp(email)
        return if (result.success) {
            // The address is stored only when the code was sent, so a failed request leaves the
            // stored e-mail unchanged.
            prefs.email = email
            AuthEvent.OpenCodeFragment.INSTANCE
        } else NotificationEvents.UnknownError.INSTANCE
    }

    suspend fun getOtpOnPhone(phone: String): VmEvent {
        val result = securityApi.sendPhoneOtp(phone)
        return if (result.success) {
            prefs.phone = phone
            AuthEvent.OpenCodeFragment.INSTANCE
        } else NotificationEvents.UnknownError.INSTANCE
    }

    suspend fun getTokenByEmail(email: String, code: String) = processTokenResponse(
        securityApi.getEmailToken(email, code, deviceInfo, prefs.pushToken, "android")
    )

    suspend fun getTokenByPhone(phone: String, code: String) = processTokenResponse(
        securityApi.getPhoneToken(phone, code, deviceInfo, prefs.pushToken, "android")
    )

    /**
     * The token is stored before the next screen is chosen.
     */
    fun processTokenResponse(response: OtpConfirmationResponse): VmEvent {
        // An empty token is never written, so a failed confirmation keeps any earlier token.
        if (response.token.isNotEmpty()) prefs.token = response.token
        return when {
            // Emptiness is checked first, so isFirstTime only matters for a real token. For
            // example, token "abc" with isFirstTime true opens the profile screen.
            response.token.isEmpty() -> NotificationEvents.UnknownError.INSTANCE
            response.isFirstTime -> AuthEvent.OpenProfileFragment.INSTANCE
            else -> AuthEvent.OpenMainActivity.INSTANCE
        }
    }
}
