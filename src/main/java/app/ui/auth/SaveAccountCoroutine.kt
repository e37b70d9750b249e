/*
 * Saves the first name, last name and profile photo through the user API, then posts
 * OpenMainActivity to the view model's live data. The event is posted only after updateProfile
 * returns, so a failed upload throws before any navigation.
 */
package app.ui.auth

import kg.eltavel.app.data.AuthEvent
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class SaveAccountCoroutine(
    private val viewModel: AuthVm,
    private val firstName: String,
    private val lastName: String,
    private val photo: File
) {
    /** The form the Java click handlers call, with the compiled lambda's trailing continuation. */
    constructor(viewModel: AuthVm, firstName: String, lastName: String, photo: File, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, firstName, lastName, photo)

    suspend operator fun invoke() {
        viewModel.authRepository.userApi.run {
            updateProfile(
                firstName.toRequestBody(),
                lastName.toRequestBody(),
                photo.asRequestBody("image/jpg".toMediaType())
                    .let {
                        // The photo goes as the multipart field "photo" under the file's own name,
                        // typed image/jpg.
                        MultipartBody.Part.createFormData("photo", photo.name, it)
                    })
        }
        viewModel.liveData.setValue(AuthEvent.OpenMainActivity.INSTANCE)
    }
}
