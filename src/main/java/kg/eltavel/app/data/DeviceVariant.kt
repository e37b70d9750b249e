/*
 * Carries an id, a name and an optional Param variant through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same order: id, name, an int flag, then the Param only
 * when the flag is nonzero.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class DeviceVariant(
    override var id: String = "",
    override var name: String = "",
    val variant: Param? = null
) : NameId()
{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        if (variant != null) {
            dest.writeInt(1)
            // The Param's fields follow the flag directly, so Param.CREATOR must read back exactly
            // what this writes, or the parcel's position goes out of step.
            variant.writeToParcel(dest, flags)
        }
        else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int { return 0 }


    class Creator : Parcelable.Creator<DeviceVariant> {
        override fun createFromParcel(parcel: Parcel) = DeviceVariant(
            parcel.readString()!!,
            parcel.readString()!!,
            // a zero flag means no variant was written
            if (parcel.readInt() == 0) null else Param.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<DeviceVariant?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Android finds this static CREATOR field by name when it rebuilds a DeviceVariant from a
         * Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<DeviceVariant> = Creator()
    }

}
