/*
 * An EditText that can reserve trailing characters at the end of its text. After setupTextWatcher,
 * unusedEndCount is 2 and a CharSuffixWatcher is attached. onSelectionChanged then keeps the caret
 * and selection before the reserved characters, and getString returns the text without them. A
 * back key press seen before the IME clears focus.
 */
package kg.eltavel.app.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import kotlin.ranges.IntRange;

import views.CharSuffixWatcher;

public final class CustomEditText extends EditText {

    /**
     * Holds 0 until setupTextWatcher runs; after that it holds 2.
     */
    public int unusedEndCount;

    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private final void setUnusedEndCount(int count) {
        // Positive counts get one extra: setupTextWatcher passes 1 and 2 is stored. Zero or
        // negative values are stored as they are.
        this.unusedEndCount = count > 0 ? count + 1 : count;
    }

    public final void setupTextWatcher() {
        setUnusedEndCount(1);
        addTextChangedListener(new CharSuffixWatcher(this));
    }

    // Text without the reserved trailing characters
    public final String getString() {
        String valueOf;
        CharSequence text = getText();
        String str = null;
        // Empty or null text gives null, not an empty string.
        if (!(text == null || text.length() == 0)) {
            final CharSequence text2 = getText();
            if (text2 != null) {
                // With the count at 2 and text "abcde" (length 5), last = 5 − 3 = 2, so
                // subSequence(0, 3) gives "abc". With the count still 0, last = length − 1 and the
                // whole text is returned.
                IntRange range = new IntRange(0, length() - (unusedEndCount + 1));
                str = String.valueOf(text2.subSequence(Integer.valueOf(0).intValue(), Integer.valueOf(range.getLast()).intValue() + 1));
            }
            valueOf = String.valueOf(str);
        } else {
            valueOf = null;
        }
        return valueOf;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // The event still goes to the superclass after focus is cleared.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    // Keeps the selection out of the reserved trailing characters
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        try {
            // Only active once the count is above 1. length is the last allowed position: for 5
            // characters and a count of 2 it is 3. A caret at 5 moves to 4, and the selection
            // change this triggers moves it to 3.
            if (unusedEndCount > 1) {
                CharSequence text = getText();
                boolean notEmpty = false;
                if (text.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty) {
                    int length = getText().length() - unusedEndCount;
                    if (selStart > length && selEnd > length) {
                        setSelection(selEnd - 1);
                    } else if (selStart > length) {
                        setSelection(selStart - 1, selEnd);
                    } else if (selEnd > length) {
                        setSelection(selStart, selEnd - 1);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
