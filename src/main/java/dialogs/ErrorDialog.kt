package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows the message in a dialog with an OK button; onDismiss runs however the dialog closes. */
fun showErrorDialog(context: Context, message: String, onDismiss: () -> Unit) {
    // OK has no listener and just closes the dialog. Back and outside taps close it too, and each
    // way runs onDismiss.
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onDismiss() }
        .show()
}
