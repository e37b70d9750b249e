/*
 * Gathers the mutable fields of an advert being created, made parcelable by @Parcelize.
 */
package kg.eltavel.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewAdvert(
    var brand: NameId? = null,
    var productId: String = "",
    var specVariantIds: MutableList<String> = mutableListOf(),
    var colorId: String = "",
    var description: String? = null,
    var price: Int = 0,
    var isNew: Boolean = true,
    var conditionId: String? = null,
    var locationId: String = ""
) : Parcelable {
    /**
     * Also resets productId, specVariantIds and colorId, leaving description, price, condition and
     * location as they were.
     */
    fun updateBrand(brand: NameId?) {
        this.brand = brand
        productId = ""
        specVariantIds = mutableListOf()
        colorId = ""
    }
}
