/*
 * Keeps an edit field starting with a fixed code prefix, adds spaces at set lengths, and passes
 * each edit's resulting text to a callback. onTextChanged corrects the text as it changes, and
 * afterTextChanged then hands the final string to onComplete.
 */
package eltavel.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import runtime.NullChecks;

import util.Extensions;

import java.util.Arrays;

import kotlin.Unit;

public final class PinCodeTextWatcher implements TextWatcher {
    public final String code;
    public final EditText editText;
    public final Function1<String, Unit> onComplete;

    @SuppressWarnings("unchecked")
    public PinCodeTextWatcher(String code, EditText editText, Function1<? super String, Unit> callback) {
        // A null code or callback fails here, at construction; the callback's check is labelled
        // afterTextChanged.
        NullChecks.checkParameter("code", code);
        NullChecks.checkParameter("afterTextChanged", callback);
        this.code = code;
        this.editText = editText;
        this.onComplete = (Function1<String, Unit>) callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1<String, Unit> callback = this.onComplete;
        // A null editable gives an empty string, so the callback never receives null.
        String str = "";
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                str = text;
            }
        }
        callback.invoke(str);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // Keeps the code prefix in place and appends a space once the text reaches 8 or 12 characters.
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String str;
        if (charSequence == null || (str = charSequence.toString()) == null) {
            str = "";
        }
        // A deletion that still leaves more than the prefix is left alone, so backspacing over an
        // inserted space is not undone at once; with a 4-character code, deleting from 9
        // characters to 8 returns here.
        if (before > 0 && str.length() > this.code.length()) {
            return;
        }
        // Text shorter than the prefix, as when the user deletes into it, is replaced by exactly
        // the code.
        if (str.length() < this.code.length()) {
            Extensions.replaceText(this.editText, this.code);
        } else {
            // Positions are whole-text lengths including the prefix: when typing brings the text
            // to 8 characters it becomes 9 with a trailing space, and the same happens at 12.
            Integer[] spacePositions = {8, 12};
            if (Arrays.asList(spacePositions).contains(str.length())) {
                Extensions.replaceText(this.editText, charSequence + " ");
            }
        }
    }
}
