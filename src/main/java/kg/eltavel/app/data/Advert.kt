/*
 * Holds one advert with its product, seller and variant choices, and builds display text from
 * them: a brand-and-model title, a bulleted list of product fields, a storage-and-color label and
 * the image list to show. It also passes itself through a Parcel, where writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable nested
 * objects are preceded by a 0/1 int flag, and lists by their size.
 */
package kg.eltavel.app.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Advert(
    val id: String? = null,
    val description: String? = null,
    val contactNumber: String? = null,
    val price: Int = 0,
    val location: NameIdImpl,
    val isNew: Boolean = false,
    val condition: Condition? = null,
    val color: NameIdImpl? = null,
    val images: List<Image> = emptyList(),
    val product: Product,
    val variantGroups: List<DeviceVariant> = emptyList(),
    val user: Seller,
    val isLiked: Boolean = false,
    val isApproved: Boolean = false,
    val isActive: Boolean = true,
    val banReason: String? = null
) : Parcelable {

    fun getParamByType(paramType: ParamType): Param? {
        // Groups are matched by comparing their name with paramType.value, and the first match
        // wins; the result is null when no group name matches.
        return variantGroups.firstOrNull { it.name == paramType.value }?.variant
    }

    fun getBrandWithModel(): String {
        return product.brand.name + " " + product.name
    }

    fun getPrimaryParamsDescription(): String {
        // A group is kept when at least one of its fields is important, and then every field of
        // that group is listed.
        val importantParams =
            product.fieldGroups.filter { it.fields.any { field -> field.isImportant } }
        val builder = StringBuilder()
        importantParams.forEach { parent ->
            val name = parent.name
            parent.fields.forEach { param ->
                if (builder.isNotEmpty()) builder.appendLine()
                builder
                    .append("\u2022 ")
                    .append("${name + " " + param.name}".lowercase().capitalize(Locale.getDefault()))
                    .append(": ")
                    .append(param.value?.name)
            }
        }
        return builder.toString()
    }

    fun getAdvImages(): List<Image> {
        // The product's images are the fallback when the advert has none of its own.
        return images.ifEmpty { product.images }
    }

    fun getStorageWithColor(): String {
        val builder = StringBuilder()
        // Storage comes first and is written only when a storage variant with a name exists.
        variantGroups.firstOrNull { it.name == ParamType.STORAGE.value }?.variant?.name?.let(
            builder::append
        )
        // For example, storage "128 GB" and color "Black" give "128 GB, Black", color alone gives
        // "Black", and neither gives an empty string.
        if (color?.name.isNullOrEmpty().not()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(color?.name)
        }
        return builder.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advert> = object : Parcelable.Creator<Advert> {
            override fun createFromParcel(parcel: Parcel): Advert {
                // The arguments are read in the same order writeToParcel writes them; any mismatch
                // shifts every later read.
                return Advert(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    NameIdImpl.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) Condition.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) NameIdImpl.CREATOR.createFromParcel(parcel) else null,
                    MutableList(parcel.readInt()) { Image.CREATOR.createFromParcel(parcel) },
                    Product.CREATOR.createFromParcel(parcel),
                    MutableList(parcel.readInt()) {
                        DeviceVariant.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    Seller.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Advert?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(contactNumber)
        parcel.writeInt(price)
        location.writeToParcel(parcel, flags)
        parcel.writeInt(if (isNew) 1 else 0)
        // The 0/1 marker tells createFromParcel whether a Condition follows in the parcel.
        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition.writeToParcel(parcel, flags)
        }
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        // The count is written before the items, so MutableList(count) in CREATOR knows how many
        // images to read back.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        product.writeToParcel(parcel, flags)
        parcel.writeInt(variantGroups.size)
        for (variant in variantGroups) {
            variant.writeToParcel(parcel, flags)
        }
        user.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isApproved) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(banReason)
    }
}
