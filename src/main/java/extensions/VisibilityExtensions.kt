package extensions

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view when the condition holds, otherwise removes it from the layout. */
fun View.showIf(condition: Boolean) {
    // Same rule as setVisible: false gives GONE, so the view takes no space.
    visibility = if (condition) View.VISIBLE else View.GONE
}
