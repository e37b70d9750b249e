/*
 * Holds the filter choices on offer (brands, colors and parameter groups) and passes them through
 * a Parcel. Each list is written as its size followed by its items, in the order brands, colors,
 * variantGroups, and createFromParcel reads them back in that same order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class BaseFilterInfo(
    val brands: ArrayList<Brand> = arrayListOf(),
    val colors: ArrayList<NameIdImpl> = arrayListOf(),
    val variantGroups: List<DeviceParam> = emptyList()
) : Parcelable {

    fun getParamsByType(paramType: ParamType): List<Param> {
        // The first group whose type equals paramType supplies the values. The result is an empty
        // list when no group matches or the matched group's variants are null.
        return variantGroups.firstOrNull { it.type == paramType }?.variants ?: emptyList()
    }

    /**
     * sortedBy returns a new list in ascending position order and leaves brands itself unchanged.
     * Brands with equal positions keep their original relative order.
     */
    fun getSortedBrands() = brands
        .toMutableList()
        .sortedBy { it.position }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseFilterInfo> = object : Parcelable.Creator<BaseFilterInfo> {
            override fun createFromParcel(parcel: Parcel): BaseFilterInfo {
                return BaseFilterInfo(
                    ArrayList(MutableList(parcel.readInt()) { Brand.CREATOR.createFromParcel(parcel) }),
                    ArrayList(MutableList(parcel.readInt()) { NameIdImpl.CREATOR.createFromParcel(parcel) }),
                    MutableList(parcel.readInt()) { DeviceParam.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<BaseFilterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brands.size)
        for (brand in brands) {
            brand.writeToParcel(parcel, flags)
        }
        parcel.writeInt(colors.size)
        for (color in colors) {
            color.writeToParcel(parcel, flags)
        }
        parcel.writeInt(variantGroups.size)
        for (group in variantGroups) {
            group.writeToParcel(parcel, flags)
        }
    }
}
