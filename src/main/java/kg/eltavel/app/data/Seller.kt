/*
 * Describes a seller that can be parceled and can produce a display name. The writer emits id,
 * name, email, the confirmation flag, the optional image, phone and the optional contact, in that
 * order. Each optional field is preceded by a 0 or 1 marker, and the creator reads everything back
 * in the same sequence.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

import kg.eltavel.app.utils.PhoneFormatter

data class Seller(override var id: String = "",
                  override var name: String = "",
                  val email: String? = "",
                  val emailIsConfirmed: Boolean = false,
                  val image: Image? = null,
                  val phone: String? = "",
                  var contact: Contact? = null) : NameId(), Parcelable {
    /**
     * Returns the name whenever it is non-empty. Otherwise it masks a valid contact phone:
     * replaceRange swaps indices 5 through 11 inclusive (seven characters) for the seven-character
     * mask, so the length is unchanged. The formatted phone must therefore be at least 12
     * characters long, or the call throws.
     */
    fun getNameOrFakeId() : String{
        return if (0 < name.length ) name
                else if (contact?.phone?.let { PhoneFormatter.isValidPhone(it) } == true) {
                     // Hide the middle digits of the formatted phone number
                     (contact?.phone?.let { PhoneFormatter.formatPhone(it) } ?: "")
                         .replaceRange(5..11, "*** ***")
                } else {
                    // Placeholder name built from the start of the id
                    "User_${id.take(11)}"
                }

    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(email)
        writeInt(if (emailIsConfirmed) 1 else 0)
        image.let {
            if (it == null)
                writeInt(0)
            else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeString(phone)
        // Contact is a var, so the parcel holds whatever contact is set at the moment of writing.
        contact.let {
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
        val CREATOR: Parcelable.Creator<Seller> = object : Parcelable.Creator<Seller> {
            override fun createFromParcel(source: Parcel): Seller {
                val id = source.readString()
                val name = source.readString()
                val email = source.readString()
                val emailIsConfirmed = source.readInt() != 0
                val image = if (source.readInt() == 0) null else Image.CREATOR.createFromParcel(source)
                val phone = source.readString()
                // The reads must mirror the writer: image comes before phone and contact after it.
                // Reordering either side misaligns every later field.
                val contact = if (source.readInt() == 0) null else Contact.CREATOR.createFromParcel(source)

                return Seller(id, name, email, emailIsConfirmed, image, phone, contact)
            }

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }
}
