/*
 * Describes a parameter group with an id, an optional ParamType and its variants; Gson maps the
 * JSON key name to type, and the Parcel holds the id, a type flag and name, the variant count,
 * then the variants.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceParam(
    val id:String = "",
    @SerializedName("name")
    val type: ParamType? = null,
    val variants: List<Param> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A 0/1 flag marks whether the enum name follows.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeInt(variants.size)
        variants.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceParam> {
        override fun createFromParcel(parcel: Parcel): DeviceParam {
            val id = parcel.readString()!!
            val type = if (parcel.readInt() == 0) {
                null
            } else {
                // The enum is stored by name and restored with valueOf, which throws if no
                // constant has that name.
                ParamType.valueOf(parcel.readString()!!)
            }
            val variants = mutableListOf<Param>().apply {
                repeat(parcel.readInt()){
                    add(Param.CREATOR.createFromParcel(parcel))
                }
            }
            return DeviceParam(id, type, variants)
        }
        override fun newArray(size: Int): Array<DeviceParam?> {
            return arrayOfNulls(size)
        }
    }
}
