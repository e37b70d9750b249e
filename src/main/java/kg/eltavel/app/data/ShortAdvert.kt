/*
 * Holds a compact advert record whose preview image can fall back to the product's images.
 */
package kg.eltavel.app.data

data class ShortAdvert(
    val id: String,
    val price: Int,
    val isNew: Boolean,
    val product: Product,
    val images: List<Image>,
    val banReason: String? = null
) {

    /**
     * Returns the advert's own first image, else the product's first image, or null when both
     * lists are empty.
     */
    fun getFirstImage(): Image? =
        images.firstOrNull() ?: product.images.firstOrNull()

}
