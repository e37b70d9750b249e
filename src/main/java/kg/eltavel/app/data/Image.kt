/*
 * Holds an image's id and two optional URLs, and moves them through Android parcels by writing the
 * three strings in a fixed order and reading them back in that same order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class Image(
    val id: String,
    val imageUrl: String? = null,
    val thumbUrl: String? = null
) : Parcelable {
    // Written by hand, not by @Parcelize, so that Kotlin callers can reach CREATOR.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(thumbUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Reads in the order writeToParcel writes; a null id fails on !!, while both URLs may
            // stay null.
            override fun createFromParcel(source: Parcel): Image =
                Image(source.readString()!!, source.readString(), source.readString())

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
