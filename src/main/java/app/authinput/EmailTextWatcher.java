/*
 * Text watcher that checks the whole field against an email pattern after each edit and passes the
 * result to the fragment's setSubmitEnabled.
 */
package app.authinput;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public final class EmailTextWatcher implements TextWatcher {
    public final AuthCredentialsFragment fragment;

    public EmailTextWatcher(final AuthCredentialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {  }

    @Override public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {  }

    @Override public final void afterTextChanged(Editable editable) {
        // A null editable becomes an empty string, which never matches and so disables submit.
        String text = editable == null ? null : editable.toString();
        String input = text == null ? "" : text;
        Pattern pattern = Pattern.compile("\\b[\\w.%-]+@[-.\\w]+\\.[A-Za-z]{2,4}\\b");
        fragment.setSubmitEnabled(pattern.matcher(input).matches());
    }
}
