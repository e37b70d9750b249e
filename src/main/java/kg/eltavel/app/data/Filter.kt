/*
 * Stores search filter values and carries them through an Android Parcel in one fixed order: text,
 * brand, productId, specVariantIds, colorId, flagged price, userId, isNew. A change to the writer
 * needs the same change in Creator. isNotDefault reports whether any narrowing criterion other
 * than text, userId and isNew is set.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Класс для хранения параметров фильтра.
 */
data class Filter(
    var text: String? = null,
    var brand: NameId? = null,
    var productId: String? = null,
    var specVariantIds: MutableList<String> = ArrayList(),  // id specification variant
    var colorId: String? = null,
    var price: Int? = null,
    var userId: String? = null,
    var isNew: Boolean = false
) : Parcelable {

    /**
     * The defaults constructor as the Java callers call it: each field whose bit is set in [mask]
     * (1 text, 2 brand, 4 productId, 8 specVariantIds, 16 colorId, 32 price, 64 userId, 128 isNew)
     * takes its default; [marker] is unused.
     */
    constructor(
        text: String?, brand: NameId?, productId: String?, specVariantIds: MutableList<String>?,
        colorId: String?, price: Int?, userId: String?, isNew: Boolean, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else text,
        if (mask and 2 != 0) null else brand,
        if (mask and 4 != 0) null else productId,
        if (mask and 8 != 0 || specVariantIds == null) ArrayList() else specVariantIds,
        if (mask and 16 != 0) null else colorId,
        if (mask and 32 != 0) null else price,
        if (mask and 64 != 0) null else userId,
        if (mask and 128 != 0) false else isNew
    )

    /**
     * Empty productId and colorId strings count as unset, but a price of 0 counts as set because
     * only null is checked; for example, Filter(price = 0) gives true.
     */
    val isNotDefault: Boolean get() = brand != null
            || !productId.isNullOrEmpty()
            || specVariantIds.any()
            || !colorId.isNullOrEmpty()
            || price != null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A null brand is written as a null marker, and readParcelable returns it as null.
        dest.writeParcelable(brand, flags)
        dest.writeString(productId)
        dest.writeStringList(specVariantIds)
        dest.writeString(colorId)
        // The flag is needed because a plain Int cannot carry null: a null price writes only 0,
        // while a price of 5 writes 1 and then 5.
        if (price != null) {
            dest.writeInt(1)
            dest.writeInt(price!!)
        }
        else {
            dest.writeInt(0)
        }
        dest.writeString(userId)
        // isNew goes out as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }


    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel) = Filter(
            parcel.readString(),
            parcel.readParcelable(Filter::class.java.classLoader),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            // a zero flag means no price was written
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0)
        override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Filter> = Creator()
    }
}
