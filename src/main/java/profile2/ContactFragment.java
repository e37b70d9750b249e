/*
 * Shows and edits the user's contact details inside the profile activity: phone, WhatsApp,
 * Telegram and a show-phone switch. The ProfileViewModel comes from the activity's store through
 * three supplier lambdas, so this screen shares one instance with MyAdvertsFragment in the same
 * activity. setupListeners subscribes to the view model's result and profile state. Each
 * profile-state emission runs ProfileStateObserver, which refills every field, swaps the text
 * watchers and rebinds the click and switch listeners. refreshData only sets the toolbar title,
 * and only when the host is a ProfileActivity.
 */
package profile2;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseViewBindingFragment;
import app.ui.base.ConstantProvider;

import binding.ContactBinding;

import kotlin.jvm.functions.Function1;

import viewmodels.ViewModelDelegates;

import runtime.Intrinsics;
import runtime.KotlinLambda;
import kotlin.jvm.internal.Reflection;

import com.mikhaellopez.circularimageview.CircularImageView;

import dorsato.handlers.ClickHandler;

import format.PhoneFormatter;

import viewmodel.ProfileViewModel;

import eltavel.widgets.PinCodeTextWatcher;

import app.profile2.ProfileState;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.profile.ProfileActivity;

import binder.ViewBinder;

import dorsato.DispatchClickListener;

import viewbinding.ViewBinding;

import kotlin.Unit;

import app.filters.CheckedChangeAction;

import extensions.LiveDataExtensions;

public final class ContactFragment extends BaseViewBindingFragment {
    public static final int $stable = 0;
    public static final int defaultPosition = 0;
    /**
     * Resolved lazily on the first getValue. The store, extras and factory all come from the host
     * activity, so the instance outlives this fragment's view.
     */
    public final ViewModelLazy viewModel = ViewModelDelegates.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ContactStoreOwner(this), new ContactFactoryOwner(this), new ContactDefaultFactory(this));
    /**
     * The phone and WhatsApp fields start with this prefix. PinCodeTextWatcher receives it,
     * ClearButtonVisibility compares against it, and a missing number is displayed as exactly this
     * text.
     */
    public final String phoneHint = "+996 ";
    /** The watchers the last profile state attached, dropped before the next state attaches its own. */
    public TextWatcher phoneWatcher, whatsappWatcher, telegramWatcher;

    @Override
    public final int getSoftInputMode() {
        return 16;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root is cast to ConstraintLayout further down, so the
        // layout's root must be one.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_profile_my_contact, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null, the
        // exception below names the exact missing view.
        int i = R.id.btn_save;
        Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.btn_save);
        if (button != null) {
            i = R.id.et_phone;
            EditText editText = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_phone);
            if (editText != null) {
                i = R.id.et_telegram;
                EditText editText2 = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_telegram);
                if (editText2 != null) {
                    i = R.id.et_whatsapp;
                    EditText editText3 = (EditText) ViewBinder.findChildViewById(inflate, R.id.et_whatsapp);
                    if (editText3 != null) {
                        i = R.id.iv_tg_clear;
                        CircularImageView circularImageView = (CircularImageView) ViewBinder.findChildViewById(inflate, R.id.iv_tg_clear);
                        if (circularImageView != null) {
                            i = R.id.iv_tg_logo;
                            CircularImageView circularImageView2 = (CircularImageView) ViewBinder.findChildViewById(inflate, R.id.iv_tg_logo);
                            if (circularImageView2 != null) {
                                i = R.id.iv_wapp_clear;
                                CircularImageView circularImageView3 = (CircularImageView) ViewBinder.findChildViewById(inflate, R.id.iv_wapp_clear);
                                if (circularImageView3 != null) {
                                    i = R.id.iv_wapp_logo;
                                    CircularImageView circularImageView4 = (CircularImageView) ViewBinder.findChildViewById(inflate, R.id.iv_wapp_logo);
                                    if (circularImageView4 != null) {
                                        i = R.id.sw_show_phone;
                                        Switch swShowPhone = (Switch) ViewBinder.findChildViewById(inflate, R.id.sw_show_phone);
                                        if (swShowPhone != null) {
                                            i = R.id.textView3;
                                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.textView3);
                                            if (textView != null) {
                                                i = R.id.textView4;
                                                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, R.id.textView4);
                                                if (textView2 != null) {
                                                    i = R.id.textView6;
                                                    TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, R.id.textView6);
                                                    if (textView3 != null) {
                                                        // The two logo images and the three text views are
                                                        // only checked for presence. The binding keeps the
                                                        // save button, the three fields, the two clear icons
                                                        // and the switch.
                                                        return new ContactBinding((ConstraintLayout) inflate, button, editText, editText2, editText3, circularImageView, circularImageView3, swShowPhone);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup failed; getResourceName turns the last tried ID in i into a
        // readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        ((ProfileViewModel) this.viewModel.getValue()).resultLiveData.observe(getViewLifecycleOwner(), new ConstantProvider(5, this));
        // Profile-state updates reach ProfileStateObserver under the view lifecycle owner, so they
        // stop when the view is destroyed.
        LiveDataExtensions.observe(((ProfileViewModel) this.viewModel.getValue()).profileState, getViewLifecycleOwner(), new ProfileStateObserver());
    }

    @Override
    public final void refreshData() {
        ProfileActivity profileActivity;
        FragmentActivity activity = getActivity();
        // Any host other than ProfileActivity, or no host at all, leaves the title untouched.
        if (activity instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) activity;
        } else {
            profileActivity = null;
        }
        if (profileActivity != null) {
            profileActivity.setToolbarTitle(getString(R.string.contact_me));
        }
    }

    /** Fills the contact form from the loaded profile state. */
    public final class ProfileStateObserver extends KotlinLambda implements Function1 {
        public ProfileStateObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String str;
            ProfileState profileState = (ProfileState) obj;
            Intrinsics.checkNotNullParameter("it", profileState);
            ContactFragment contactFragment = ContactFragment.this;
            // getBinding returns what createBinding built, which is always a ContactBinding, so
            // this cast holds.
            ContactBinding contactBinding = (ContactBinding) contactFragment.getBinding();
            EditText editText = contactBinding.etPhone;
            // A profile whose phone cannot be changed still gets its number filled in below; only
            // editing is disabled.
            editText.setEnabled(profileState.isPhoneChangeable);
            editText.removeTextChangedListener(contactFragment.phoneWatcher);
            // The new watcher is attached before setText, so the loaded text passes through it.
            // EmptyStringConsumer ignores the callback, so unlike WhatsApp, the phone field drives
            // no clear icon.
            editText.addTextChangedListener(contactFragment.phoneWatcher = new PinCodeTextWatcher(contactFragment.phoneHint, editText, EmptyStringConsumer.INSTANCE));
            String phone = profileState.phone;
            if (phone != null) {
                str = PhoneFormatter.format(phone);
            } else {
                str = null;
            }
            // A null stored number and a null format result both fall back to the bare prefix
            // "+996 ", so the field never starts empty.
            if (str == null) {
                str = contactFragment.phoneHint;
            }
            editText.setText(str);
            EditText editText2 = contactBinding.etWhatsapp;
            editText2.removeTextChangedListener(contactFragment.whatsappWatcher);
            // Here the callback is ClearButtonVisibility. The setText below therefore sets the
            // WhatsApp clear icon right away, hiding it when only the prefix is shown.
            editText2.addTextChangedListener(contactFragment.whatsappWatcher = new PinCodeTextWatcher(contactFragment.phoneHint, editText2, new ClearButtonVisibility(contactBinding, contactFragment)));
            String whatsapp = profileState.whatsapp;
            if (whatsapp != null) {
                str = PhoneFormatter.format(whatsapp);
            } else {
                str = null;
            }
            if (str == null) {
                str = contactFragment.phoneHint;
            }
            editText2.setText(str);
            EditText editText3 = contactBinding.etTelegram;
            editText3.removeTextChangedListener(contactFragment.telegramWatcher);
            // Attached before setText so the loaded value sets the Telegram clear icon. A null
            // telegram is set as empty text, which hides the icon.
            editText3.addTextChangedListener(contactFragment.telegramWatcher = new ClearIconWatcher(contactBinding));
            String telegram = profileState.telegram;
            boolean showPhone = true;
            editText3.setText(telegram);
            // setOnClickListener replaces any previous listener, so rebinding the clear icons on
            // every emission does not stack handlers.
            contactBinding.ivTgClear.setOnClickListener(new ClickHandler(6, contactBinding));
            contactBinding.ivWappClear.setOnClickListener(new DispatchClickListener(6, contactBinding, contactFragment));
            Switch swShowPhone = contactBinding.swShowPhone;
            // showPhone simply mirrors isCallable: true when callable, false otherwise.
            if (!profileState.isCallable) {
                showPhone = false;
            }
            // The checked state is set before the listener is attached (the one a previous load
            // attached is dropped first), so loading the state does not fire a change event.
            swShowPhone.setOnCheckedChangeListener(null);
            swShowPhone.setChecked(showPhone);
            swShowPhone.setOnCheckedChangeListener(new CheckedChangeAction(1, contactFragment));
            // Also rebound on each emission; ClickHandler 7 holds the fragment.
            contactBinding.btnSave.setOnClickListener(new ClickHandler(7, contactFragment));
            return Unit.INSTANCE;
        }
    }
}
