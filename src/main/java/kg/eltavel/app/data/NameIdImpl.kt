/*
 * Pairs an id with a name, read by Gson from JSON and passed through Android parcels as two
 * strings written and read in the same order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills name from either a "name" or a "value" key.
 */
data class NameIdImpl(
    override var id: String,
    @SerializedName("name", alternate = ["value"]) override var name: String
) : NameId(), Parcelable {
    // Written by hand, not by @Parcelize, so that Kotlin callers can reach CREATOR.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameIdImpl> = object : Parcelable.Creator<NameIdImpl> {
            // Reads id then name, matching writeToParcel; either string coming back null throws
            // from !!.
            override fun createFromParcel(source: Parcel): NameIdImpl =
                NameIdImpl(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<NameIdImpl?> = arrayOfNulls(size)
        }
    }
}
