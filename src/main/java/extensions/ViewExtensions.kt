package extensions

import android.view.View

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    // GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
    visibility = View.GONE
}

/** Shows the view when [visible], otherwise takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    // false gives GONE, never INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}
