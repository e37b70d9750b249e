/*
 * Mutable form state for an advert being edited; the defaults give an empty new advert with a
 * price of zero.
 */
package kg.eltavel.app.data

data class EditableAdvert (

    var id: String = "",
    var locationId: String = "",
    var conditionId: String? = null,
    var price: Int = 0,
    var desc: String = "",
    var isNew: Boolean = true
)
