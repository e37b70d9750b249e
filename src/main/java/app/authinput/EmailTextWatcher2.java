/*
 * Re-checks the create-account action button after each edit of the email field by calling the
 * fragment's updateButtonState; the other two TextWatcher callbacks do nothing.
 */
package app.authinput;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmailTextWatcher2 implements TextWatcher {
    /**
     * Held for as long as the field keeps this watcher.
     */
    public final CreateAccountFragment fragment;

    public EmailTextWatcher2(CreateAccountFragment createAccountFragment) {
        this.fragment = createAccountFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
