package app.authinput;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmailTextWatcher2 implements TextWatcher {
    public final CreateAccountFragment this$0;

    public EmailTextWatcher2(CreateAccountFragment createAccountFragment) {
        this.this$0 = createAccountFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CreateAccountFragment fragment = this.this$0;
        // Re-evaluates the button on every email edit. The enabled rule itself reads only the name
        // length.
        fragment.updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
