package kg.eltavel.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both URLs are optional, so a caller must handle an image with neither set.
 */
@Parcelize
data class Image(
    val id: String,
    val imageUrl: String? = null,
    val thumbUrl: String? = null
) : Parcelable
