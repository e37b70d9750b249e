/*
 * Text watcher for the code field. After every edit it clears the input layout's error and enables
 * the action button only when the text is exactly six characters long.
 */
package app.authinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import binding.AuthScreenBinding;

import com.google.android.material.textfield.TextInputLayout;

final public class CodeLengthWatcher implements TextWatcher {
public final AuthScreenBinding binding;
@Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

@Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

@Override
public void afterTextChanged(Editable editable) {
TextInputLayout layoutToClear = binding.tilInput;
layoutToClear.setError((CharSequence)null);
layoutToClear = binding.tilInput;
layoutToClear.setErrorEnabled(false);
Button btnAction = binding.btnAction;
boolean enabled = false;
// A null editable counts as empty. For example, five characters leave the button disabled and six
// enable it.
if (editable != null) {
    int length = editable.length();
if (length == 6) {
    enabled = true;
    }
}

        btnAction.setEnabled(enabled);
    }

    public CodeLengthWatcher(AuthScreenBinding binding) {
        this.binding = binding;
    }
}
