/*
 * Parcels a named group of properties. The writer emits id, name, the property count, then each
 * Property record in list order. The creator reads the count first and rebuilds exactly that many
 * records, keeping their order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class PropertyGroups(
    override var id: String = "",
    override var name: String = "",
    val fields: List<Property> = emptyList()
) : NameId(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // The count tells the reader how many nested records follow; an empty list writes 0 and
        // reads back as empty.
        writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyGroups> = object : Parcelable.Creator<PropertyGroups> {
            override fun createFromParcel(source: Parcel): PropertyGroups {
                val id = source.readString()
                val name = source.readString()
                val size = source.readInt()
                // Presized with the count; for 3 fields the loop below reads three Property
                // records one after another.
                val fields = ArrayList<Property>(size)
                repeat(size) {
                    fields.add(Property.CREATOR.createFromParcel(source))
                }

                return PropertyGroups(id, name, fields)
            }
            override fun newArray(size: Int): Array<PropertyGroups?> = arrayOfNulls(size)
        }
    }
}
