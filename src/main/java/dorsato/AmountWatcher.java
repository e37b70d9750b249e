/*
 * Keeps the offer price button enabled only while the amount field holds text, reacting after
 * every edit through the fragment's view binding.
 */
package dorsato;

import android.text.Editable;
import android.text.TextWatcher;

import binding.OfferPriceBinding;

public final class AmountWatcher implements TextWatcher {
    public final OfferPriceFragment fragment;

    /**
     * Null or empty text disables the button; any text, even a non-number, enables it, since
     * ViewClickHandler type 0 checks the value on click.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ((OfferPriceBinding) fragment.getVb()).btnAction.setEnabled(!(editable == null || editable.length() == 0));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    public AmountWatcher(OfferPriceFragment offerPriceFragment) {
        this.fragment = offerPriceFragment;
    }
}
