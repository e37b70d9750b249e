/*
 * Holds a product with its colors and variant groups; it is written to a Parcel as id, name, then
 * each list prefixed by its size, and CREATOR reads it back in that same order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class BrandProduct(
    override var id: String,
    override var name: String,
    val colors: List<NameIdImpl>,
    val variantGroups: List<DeviceParam>
) : NameId(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The count tells the reader how many items to read with repeat; an empty list writes 0,
        // so nothing is read back.
        parcel.writeInt(colors.size)
        colors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(variantGroups.size)
        variantGroups.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returns the variants of the first group whose type matches paramType; later duplicates are
     * ignored, and no match gives an empty list.
     */
    fun getParamsByType(paramType:ParamType):List<Param>{
        return variantGroups.find { it.type == paramType }?.variants ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandProduct> {
        override fun createFromParcel(parcel: Parcel): BrandProduct {
            return BrandProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<NameIdImpl>().apply {
                    repeat(parcel.readInt()) {
                        add(NameIdImpl.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<DeviceParam>().apply {
                    repeat(parcel.readInt()) {
                        add(DeviceParam.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BrandProduct?> {
            return arrayOfNulls(size)
        }
    }
}
