/*
 * One View.OnClickListener class serves nine different buttons. The constructor stores a mode
 * number and a target object; onClick switches on mode, casts target to the type that branch
 * expects and runs that button's behaviour. Modes 0 to 7 each have their own case, and any other
 * value takes the profile-settings branch. Mode and target must be paired correctly when the
 * listener is built: a wrong pairing compiles but throws ClassCastException on the first click.
 */
package dorsato.handlers;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

import app.authinput.AuthCredentialsFragment;
import sheets.BottomSheetLauncher;
import binding.ContactBinding;
import extensions.LiveDataExtensions;
import kg.eltavel.app.R;
import kg.eltavel.app.data.DeleteProfileResponse;
import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.custom_views.SingleWaveButtonView;
import dorsato.OfferPriceFragment;
import kg.eltavel.app.utils.PhoneFormatter;
import profile2.AboutAppFragment;
import profile2.ContactFragment;
import profile2.DeleteProfileFragment;
import profile2.ProfileInboxFragment;
import profile2.ProfileSettingsFragment;
import profilemodel.DeleteProfileAction;
import profilemodel.ProfileLoadAction2;
import viewmodel.ProfileViewModel;
import profilemodel.UpdateContactAction;
import views.EditTextExtensions;
import eltavel.widgets.NoOpSupplier;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values outside 0..7 fall to the default branch, so both 8 and
     * -1 act as the profile-settings button.
     */
    public final int mode;
    /**
     * The object the selected branch works on; its runtime type must match the cast made in that
     * branch.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set only in case 7, where it holds the normalised etTelegram value; every other case
        // leaves it unused.
        String str;
        switch (this.mode) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) this.target;
                cd.i_2.f("this$0", detailActivity);
                // Users for whom isUserExists is true get the price-offer sheet. Anyone else is
                // sent to showRequiredAuth, and no callback is installed.
                if (((DetailVm) detailActivity.getViewModel()).isUserExists()) {
                    // The callback is stored in a static field and assigned before the fragment is
                    // built. Each click therefore replaces whatever callback an earlier click left
                    // there.
                    OfferPriceFragment.onPriceEntered = new PriceOfferCallback(detailActivity);
                    OfferPriceFragment offerPriceFragment = new OfferPriceFragment();
                    new BottomSheetLauncher(offerPriceFragment, R.style.LightBottomSheetWithInput, 4).g0(detailActivity.G(), null);
                    return;
                }
                detailActivity.showRequiredAuth();
                return;
            case 1:
                AuthCredentialsFragment authCredentialsFragment = (AuthCredentialsFragment) this.target;
                cd.i_2.f("this$0", authCredentialsFragment);
                Context offersContext = authCredentialsFragment.k();
                // With no Context returned, the click does nothing.
                if (offersContext != null) {
                    LiveDataExtensions.openUrl(offersContext, "https://marketplace.example/pages/offers.html");
                    return;
                }
                return;
            case 2:
                SingleWaveButtonView singleWaveButtonView = (SingleWaveButtonView) this.target;
                cd.i_2.f("this$0", singleWaveButtonView);
                bd.a_2<qc.j_2> clickAction = singleWaveButtonView.onClickAction;
                // The view's onClickAction may be unset; in that case the click is ignored.
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            case 3:
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                cd.i_2.f("this$0", aboutAppFragment);
                Context rulesContext = aboutAppFragment.k();
                if (rulesContext != null) {
                    LiveDataExtensions.openUrl(rulesContext, "https://marketplace.example/pages/rules.html");
                    return;
                }
                return;
            case 4:
                DeleteProfileFragment deleteProfileFragment = (DeleteProfileFragment) this.target;
                cd.i_2.f("this$0", deleteProfileFragment);
                ProfileViewModel profileViewModel = deleteProfileFragment.getViewModel();
                DeleteProfileResponse deleteProfileResponse = deleteProfileFragment.deleteResponse;
                String token = deleteProfileResponse == null ? null : deleteProfileResponse.getToken();
                profileViewModel.getClass();
                // With no stored deleteResponse, or with a token that is null or of length zero,
                // no deletion is launched. An empty string is refused just like null.
                boolean tokenMissing = token == null || token.length() == 0;
                if (!tokenMissing) {
                    profileViewModel.launchInScope(new DeleteProfileAction(profileViewModel, token, null), true);
                    return;
                }
                return;
            case 5:
                ProfileInboxFragment profileInboxFragment = (ProfileInboxFragment) this.target;
                cd.i_2.f("this$0", profileInboxFragment);
                ProfileViewModel profileViewModel2 = profileInboxFragment.getViewModel();
                profileViewModel2.getClass();
                // Unlike mode 4, this branch has no precondition: every click launches
                // ProfileLoadAction2.
                profileViewModel2.launchInScope(new ProfileLoadAction2(profileViewModel2, null), true);
                return;
            case 6:
                ContactBinding contactBinding = (ContactBinding) this.target;
                cd.i_2.f("$this_with", contactBinding);
                // Only clears the etTelegram field of the bound layout; nothing is saved or
                // launched.
                contactBinding.etTelegram.setText("");
                return;
            case 7:
                ContactFragment contactFragment = (ContactFragment) this.target;
                cd.i_2.f("this$0", contactFragment);
                ContactBinding contactBinding2 = (ContactBinding) contactFragment.getBinding();
                EditText editText = contactBinding2.etPhone;
                cd.i_2.e("etPhone", editText);
                // The phone text is normalised before it is validated, so the same normalised
                // value is both checked here and sent in the update.
                String phone = PhoneFormatter.normalize(EditTextExtensions.textOf(editText));
                EditText editText2 = contactBinding2.etTelegram;
                cd.i_2.e("etTelegram", editText2);
                String telegram = EditTextExtensions.textOf(editText2);
                EditText editText3 = contactBinding2.etWhatsapp;
                cd.i_2.e("etWhatsapp", editText3);
                String whatsapp = EditTextExtensions.textOf(editText3);
                // An invalid phone stops the save. The error_invalid_number message is shown if a
                // Context is available, and in either case nothing is launched.
                if (!PhoneFormatter.isValid(phone)) {
                    Context invalidContext = contactFragment.k();
                    if (invalidContext != null) {
                        String invalidMessage = contactFragment.p(R.string.error_invalid_number);
                        cd.i_2.e("getString(R.string.error_invalid_number)", invalidMessage);
                        LiveDataExtensions.showMessage(invalidContext, invalidMessage, NoOpSupplier.INSTANCE);
                        return;
                    }
                    return;
                }
                // A WhatsApp number that is not a valid phone is dropped
                if (whatsapp != null && !PhoneFormatter.isValid(whatsapp)) {
                    whatsapp = null;
                }
                // A null or empty etTelegram text passes through unchanged as str, with no "@"
                // added.
                if (telegram == null || telegram.length() == 0) {
                    str = telegram;
                } else {
                    // Telegram names are sent with a leading "@" and need at least two characters after it
                    str = !StringsKt.startsWith(telegram, "@", false) ? cd.i_2.k("@", telegram) : telegram;
                    // Examples: "ab" becomes "@ab", three characters, and is kept. "a" becomes
                    // "@a" and "@" stays "@"; both are shorter than three characters and so become
                    // null.
                    if (str.length() < 3) {
                        str = null;
                    }
                }
                // When this condition holds, the contact update is launched. Otherwise the
                // error_no_connction_way message is shown, provided a Context is available.
                if (PhoneFormatter.isValid(phone) || whatsapp == null || PhoneFormatter.isValid(whatsapp) || (str != null && str.length() != 0)) {
                    // The phone is marked for showing only when checkBox is checked and the phone
                    // is valid.
                    boolean showPhone = ((ContactBinding) contactFragment.getBinding()).checkBox.isChecked() && PhoneFormatter.isValid(phone);
                    ProfileViewModel profileViewModel3 = (ProfileViewModel) contactFragment.viewModel.getValue();
                    profileViewModel3.getClass();
                    // The arguments, in order, are the normalised phone, the show flag, the
                    // normalised etTelegram name (possibly null) and the etWhatsapp value
                    // (possibly null after the check above).
                    profileViewModel3.launchInScope(new UpdateContactAction(profileViewModel3, phone, showPhone, str, whatsapp, null), true);
                    return;
                }
                Context noWayContext = contactFragment.k();
                if (noWayContext != null) {
                    String noWayMessage = contactFragment.p(R.string.error_no_connction_way);
                    cd.i_2.e("getString(R.string.error_no_connction_way)", noWayMessage);
                    LiveDataExtensions.showMessage(noWayContext, noWayMessage, NoOpSupplier.INSTANCE);
                    return;
                }
                return;
            default:
                ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.target;
                cd.i_2.f("this$0", profileSettingsFragment);
                int initialId = ProfileSettingsFragment.initialId;
                // Only posts the OnMyContactShow event to the view model; this branch changes no
                // views itself.
                profileSettingsFragment.getViewModel().postEvent(ProfileEvents.OnMyContactShow.INSTANCE);
                return;
        }
    }

    public ClickHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
