package views;

import android.view.View;
import android.widget.EditText;

import kg.eltavel.app.ui.custom_views.PseudoSpinner;

/** The view helpers the filter and contact screens call. */
public final class Views {
    private Views() {
    }

    /** The field's text as a string ("" when empty). */
    public static String textOf(EditText editText) {
        // An empty field's text is an empty Editable, giving "".
        return String.valueOf(editText.getText());
    }

    /** Takes the view out of the layout (GONE). */
    public static void hide(View view) {
        // Goes through the app's extension so every screen hides a view the same way.
        extensions.ViewExtensionsKt.hide(view);
    }

    /** Puts the picker back to its placeholder. */
    public static void reset(PseudoSpinner pseudoSpinner) {
        pseudoSpinner.resetToPlaceholder();
    }
}
