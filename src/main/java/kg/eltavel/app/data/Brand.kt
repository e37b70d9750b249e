/*
 * Carries a brand's id, name, position and optional image, and writes them to an Android Parcel
 * and reads them back through the CREATOR companion, so reads must follow the exact write order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    override var id:String = "",
    override var name: String = "",
    var position: Int = 0,
    val image: Image? = null
) : NameId(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(position)
        // An int flag comes before the image so the reader knows whether image fields follow;
        // without it, the next read would be misaligned.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                // a leading 0 marks a missing image
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
