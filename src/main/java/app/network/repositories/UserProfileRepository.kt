/*
 * Keeps the local profile row in step with the profile API: each method fetches or sends data,
 * then upserts the result into the profile table. A contact update merges the returned contact
 * fields into the stored row, while profile reads and edits replace the row with one built from
 * the returned profile.
 */
package app.network.repositories

import preferences.AppPreferences
import app.profile2.ProfileState
import app.remote.ProfileApi
import kg.eltavel.app.storage.db.base.AppDatabase
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

class UserProfileRepository(@JvmField val userApi: ProfileApi, @JvmField val db: AppDatabase, @JvmField val prefs: AppPreferences) {

    /** The stored sign-in, under the name the profile tab reads it by. */
    @JvmField val session = prefs

    suspend fun getAndUpdateLocalProfile() {
        val profile = userApi.getProfile()
        db.profileDao.upsertProfile(ProfileState.fromSeller(profile))
    }

    suspend fun saveContact(phone: String, callable: Boolean, telegram: String, whatsapp: String) {
        val contact = userApi.updateContact(phone, callable, telegram, whatsapp)
        // Only the four contact fields change; the other stored fields keep their values.
        val profile = db.profileDao.getProfile()
        profile.phone = contact.phone
        profile.isCallable = contact.isCallable
        profile.telegram = contact.telegram
        profile.whatsapp = contact.whatsapp
        db.profileDao.upsertProfile(profile)
    }

    suspend fun saveProfile(name: String, surname: String, file: File?) {
        // With no file, null is passed and no image part is sent; otherwise the file name is both
        // part name and file name, typed image/jpg.
        val filePart = file?.let {
            MultipartBody.Part.createFormData(
                file.name,
                file.name,
                file.asRequestBody("image/jpg".toMediaType())
            )
        }
        val profile = userApi.updateProfile(name.toRequestBody(), surname.toRequestBody(), filePart)
        db.profileDao.upsertProfile(ProfileState.fromSeller(profile))
    }
}
