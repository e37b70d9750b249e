package search

import android.app.Activity
import android.content.Intent
import kg.eltavel.app.data.ExtraNames
import kg.eltavel.app.data.NameId

/** Returns the picked item to the screen that opened the picker, under ITEM, and closes the picker. */
class SearchItemClickListener(private val activity: Activity) : (NameId) -> Unit {
    override fun invoke(item: NameId) {
        // The result is set before finish so the opener receives RESULT_OK with the item rather
        // than RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(ExtraNames.ITEM, item))
        activity.finish()
    }
}
