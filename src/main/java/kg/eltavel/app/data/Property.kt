/*
 * Parcels a named attribute with an importance flag and an optional value. The writer emits fields
 * in a fixed order and the creator reads them back in that order, so the two sides must change
 * together.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class Property(
    override var id: String = "",
    override var name: String = "",
    val isImportant: Boolean = false,
    val value: NameIdImpl? = null,
) : NameId(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isImportant) 1 else 0)
        // A 0 or 1 marker comes before the value so the reader knows whether a nested NameIdImpl
        // record follows; null writes only the 0.
        value.let {
            if (it == null)
                writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = object : Parcelable.Creator<Property> {
            override fun createFromParcel(source: Parcel): Property =
                Property(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else NameIdImpl.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<out Property?> = arrayOfNulls(size)
        }
    }
}
