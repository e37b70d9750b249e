/*
 * Keeps the title greeting in step with the name field and then refreshes the action button. Each
 * edit rebuilds the title from the hello string, so old text never piles up.
 */
package app.authinput;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.FragmentCreateAccountBinding;

import runtime.NullChecks;

import kg.eltavel.app.R;

public final class NameTextWatcher implements TextWatcher {
    public final FragmentCreateAccountBinding binding;
    public final CreateAccountFragment fragment;

    public NameTextWatcher(CreateAccountFragment createAccountFragment, FragmentCreateAccountBinding fragmentCreateAccountBinding) {
        this.fragment = createAccountFragment;
        this.binding = fragmentCreateAccountBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String greeting = this.fragment.getString(R.string.hello);
        NullChecks.checkExpression("getString(R.string.hello)", greeting);
        // The ternary is only an emptiness test: null or zero-length text leaves the bare
        // greeting, while "Ann" gives the hello string, a comma and a space, then "Ann".
        if ((editable == null || editable.length() == 0 ? 1 : 0) == 0) {
            greeting = greeting + ", " + ((Object) editable);
        }
        this.binding.tvTitle.setText(greeting);
        // Runs after the title update, so the button is re-checked on every name edit, including
        // one that clears the field.
        this.fragment.updateButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
