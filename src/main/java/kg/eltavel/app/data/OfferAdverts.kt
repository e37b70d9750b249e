/*
 * Pairs a short advert with a seller and a price, defaulting to 0.
 */
package kg.eltavel.app.data

data class OfferAdverts(
    var advert: ShortAdvert,
    var price: Int = 0,
    var user: Seller
)
