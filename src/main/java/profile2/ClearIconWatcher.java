/*
 * Watches the Telegram field of the contact form and, after each edit, hides the Telegram clear
 * icon when the field is empty and shows it otherwise.
 */
package profile2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import binding.ContactBinding;

public final class ClearIconWatcher implements TextWatcher {
    public final ContactBinding $this_apply$inlined;

    public ClearIconWatcher(ContactBinding contactBinding) {
        this.$this_apply$inlined = contactBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        View ivTgClear = this.$this_apply$inlined.ivTgClear;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE. A null Editable does not count as empty, so
        // in that case the icon shows.
        ivTgClear.setVisibility((editable != null && editable.length() == 0) ? 4 : 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
