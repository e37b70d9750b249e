package util;

/** Another name of the app's view and text helpers and of lazy() (through extensions.Extensions). */
public class Extensions extends extensions.Extensions {
    /** Replaces the field's text and puts the cursor at its end. */
    public static void replaceText(android.widget.EditText editText, String text) {
        editText.setText(text);
        // The selection is set after the text, so length() is the new text's length and the cursor
        // lands after the last character.
        editText.setSelection(editText.length());
    }
}
