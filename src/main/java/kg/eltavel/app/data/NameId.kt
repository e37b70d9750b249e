/*
 * Parcelable base for items that carry a mutable id and name.
 */
package kg.eltavel.app.data

import android.os.Parcelable

abstract class NameId : Parcelable {

    abstract var id: String

    abstract var name: String
}
