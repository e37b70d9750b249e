/*
 * Reacts to a toggle changing in one of two ways, chosen by kind. Kind 0 re-applies the filters on
 * the filter screen, and any other kind checks the contact form when the show-phone switch flips.
 * In the contact case the phone, Telegram and WhatsApp fields are read trimmed. A message/flag
 * pair is built only when the new state is not allowed, and the message is shown with a
 * ShowPhoneToggler that receives the binding and that pair.
 */
package app.filters;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.EditText;

import runtime.Intrinsics;

import kg.eltavel.app.utils.PhoneFormatter;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.filters.FilterActivity;

import profile2.ContactFragment;
import profile2.ShowPhoneToggler;

import stdlib.Pair;

import binding.ContactBinding;

import kotlin.text.StringsKt;
import text.StringFunctions;

import views.Views;

import extensions.LiveDataExtensions;

public final class CheckedChangeAction implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the actions below this listener performs.
    public final int kind;
    /**
     * A FilterActivity when kind is 0 and a ContactFragment otherwise; the casts below throw
     * ClassCastException on any other pairing.
     */
    public final Object owner;

    public CheckedChangeAction(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                FilterActivity filterActivity = (FilterActivity) this.owner;
                Intrinsics.checkParameterNonNull("this$0", filterActivity);
                filterActivity.applyFilters();
                return;
            default:
                ContactFragment contactFragment = (ContactFragment) this.owner;
                ContactBinding contactBinding = (ContactBinding) contactFragment.getBinding();
                EditText editText = contactBinding.etPhone;
                Intrinsics.checkValueNonNull("etPhone", editText);
                String phone = StringFunctions.trim(Views.textOf(editText)).toString();
                Pair pair = null;
                // Turning the switch on needs a valid call number. For example, phone "12" failing
                // isValidPhone gives the call-number error paired with FALSE, the opposite of
                // isChecked.
                if (isChecked && !PhoneFormatter.isValidPhone(phone)) {
                    pair = new Pair(contactFragment.getString(R.string.error_input_correct_call_number), Boolean.FALSE);
                } else if (!isChecked) {
                    EditText editText2 = ((ContactBinding) contactFragment.getBinding()).etTelegram;
                    Intrinsics.checkValueNonNull("vb.etTelegram", editText2);
                    String telegram = StringFunctions.trim(Views.textOf(editText2)).toString();
                    EditText editText3 = ((ContactBinding) contactFragment.getBinding()).etWhatsapp;
                    Intrinsics.checkValueNonNull("vb.etWhatsapp", editText3);
                    String whatsapp = StringFunctions.trim(Views.textOf(editText3)).toString();
                    // Hiding the call number needs a usable Telegram handle or WhatsApp number
                    if ((!(telegram.length() > 0) || !StringsKt.startsWith(telegram, "@", false)) && !PhoneFormatter.isValidPhone(whatsapp)) {
                        pair = new Pair(contactFragment.getString(R.string.error_input_messanger_for_hide_call), Boolean.TRUE);
                    }
                }
                if (pair != null) {
                    Context context = contactFragment.getContext();
                    // A null pair means the change was accepted and nothing is shown. With no
                    // attached context the message is skipped without any other effect.
                    if (context != null) {
                        LiveDataExtensions.showMessage(context, (String) pair.first, new ShowPhoneToggler(contactBinding, pair));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
