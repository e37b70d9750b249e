/*
 * Carries an id and name pair across Android parcels by writing both strings in order and reading
 * them back in that same order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class Param(override var id: String, override var name: String) : NameId(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Param> = object : Parcelable.Creator<Param> {
            override fun createFromParcel(source: Parcel): Param =
                Param(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }
}
