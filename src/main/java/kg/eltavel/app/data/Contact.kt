/*
 * Holds a phone number, two flags and optional messenger handles, and writes them to a Parcel and
 * reads them back in a fixed field order.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val phone:String? = "",
    val isCallable:Boolean = false,
    val isPhoneChangeable:Boolean = false,
    val telegram:String? = null,
    val whatsapp:String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(phone)
            // Booleans are written as the ints 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if(isCallable) 1 else 0)
            writeInt(if(isPhoneChangeable) 1 else 0)
            writeString(telegram)
            writeString(whatsapp)
        }
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // These strings are read without a non-null assertion, so a null phone or handle
            // survives the round trip.
            return Contact(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
