/*
 * Drives the profile settings screen: it inflates and checks its view binding, fills the form from
 * each ProfileState the view model publishes, lets the user pick and crop a new avatar, and
 * submits changed email, name or image through an UpdateProfileAction. The ProfileViewModel comes
 * from a lazy built on the host activity's store and factory, so it is shared with that activity.
 * The observer in setupListeners copies each emission into state and the views, onActivityResult
 * moves a picked image through uCrop into the temp file and sets imageChanged, and G() compares
 * the form with state and imageChanged to decide whether to submit. A pick result (code 100) must
 * come before a crop result (code 69), since only the crop result marks the image as changed.
 */
package profile2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import viewmodel.ProfileViewModel;
import account.UpdateProfileAction;

import app.ui.base.BaseViewBindingFragment;

import binding.ViewBinding;

import clicks.SubmitClickListener;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCropActivity;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.Unit;

import crop.UCropOptionsBuilder;

import databinding.ProfileSettingsBinding;

import extensions.KotlinExtensions;

import kotlin.jvm.functions.Function1;

import dorsato.handlers.ClickHandler;

import java.io.File;

import kg.eltavel.app.R;
import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.custom_views.RoundedItemView;
import kg.eltavel.app.ui.profile.ProfileActivity;

import app.profile2.ProfileState;

import runtime.Intrinsics;
import runtime.KotlinLambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import extensions.LiveDataExtensions;

import binder.ViewBinder;

import viewmodels.ViewModelDelegates;

public final class ProfileSettingsFragment extends BaseViewBindingFragment {
    public static final int initialId = 0;
    public static final int $stable = 0;
    /**
     * Set to true only after the crop screen returns an output URI; G() uses it both to force an
     * update and to attach the temp file.
     */
    public boolean imageChanged;
    /**
     * Last ProfileState seen by the observer; stays null until the first emission, and G() then
     * falls back to new ProfileState(0).
     */
    public ProfileState state;
    /**
     * Resolved on first getViewModel() call; the store and factory providers call
     * requireActivity(), so that first call needs an attached fragment.
     */
    public final ViewModelLazy viewModelOwner;
    /**
     * One temp file per fragment, used as the crop destination and then as the upload file, so
     * each new crop overwrites the previous one.
     */
    public final Lazy _imageFile = KotlinExtensions.lazy(ImageFileFactory.INSTANCE);
    /**
     * Request code of the image picker; onActivityResult matches on it to start cropping.
     */
    public final int imagePickRequestCode = 100;

    public ProfileSettingsFragment() {
        ActivityViewModelFactoryProvider activityViewModelFactoryProvider = new ActivityViewModelFactoryProvider(this);
        // Building the lazy here touches no activity yet; the providers only call
        // requireActivity() when the view model is first resolved.
        this.viewModelOwner = ViewModelDelegates.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelStateProvider(this), activityViewModelFactoryProvider);
    }

    /**
     * Writes the greeting text from a name, adding the name only when it has visible characters.
     */
    public static final void setGreeting(ProfileSettingsFragment fragment, CharSequence name) {
        // getClass() works as a null check, so a null fragment throws before any view is touched.
        fragment.getClass();
        CharSequence trimmedName = StringsKt.trim(name);
        // Example: "  Ann " trims to "Ann" and becomes ", Ann"; "   " trims to "" and stays empty,
        // so the greeting carries no name.
        CharSequence displayName = trimmedName.length() > 0 ? Intrinsics.stringPlus(", ", trimmedName) : trimmedName;
        TextView greeting = ((ProfileSettingsBinding) fragment.getBinding()).tvGreeting;
        Object[] formatArgs = {displayName};
        String string = fragment.V().getResources().getString(R.string.format_hello_user, formatArgs);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.format_hello_user, name)", string);
        // The final trim removes any whitespace the format leaves at either end when the name part
        // is empty.
        greeting.setText(StringsKt.trim(string).toString());
    }

    @Override
    public final void G() {
        ProfileState profileState = this.state;
        if (profileState == null) {
            // Without a state yet, the form is compared against a default state, so any typed
            // value is likely to count as changed.
            profileState = new ProfileState(0);
        }
        // updateNeeded is cleared only when the image is unchanged and
        // both the email and the username equal the stored values.
        boolean updateNeeded = true;
        if (!this.imageChanged) {
            EditText editText = ((ProfileSettingsBinding) getBinding()).etEmail;
            Intrinsics.checkNotNullExpressionValue("vb.etEmail", editText);
            // The email is checked first; the username is read only when the email matches.
            if (Intrinsics.areEqual(KotlinExtensions.getTextString(editText), profileState.email)) {
                TextInputEditText textInputEditText = ((ProfileSettingsBinding) getBinding()).etUsername;
                Intrinsics.checkNotNullExpressionValue("vb.etUsername", textInputEditText);
                if (Intrinsics.areEqual(KotlinExtensions.getTextString(textInputEditText), profileState.name)) {
                    updateNeeded = false;
                }
            }
        }
        if (updateNeeded) {
            EditText editText2 = ((ProfileSettingsBinding) getBinding()).etEmail;
            Intrinsics.checkNotNullExpressionValue("vb.etEmail", editText2);
            String textString = KotlinExtensions.getTextString(editText2);
            TextInputEditText textInputEditText2 = ((ProfileSettingsBinding) getBinding()).etUsername;
            Intrinsics.checkNotNullExpressionValue("vb.etUsername", textInputEditText2);
            String textString2 = KotlinExtensions.getTextString(textInputEditText2);
            File file = null;
            // The temp file is passed only after a crop; otherwise file stays null and the update
            // action gets no image.
            if (this.imageChanged) {
                Object value = this._imageFile.getValue();
                Intrinsics.checkNotNullExpressionValue("<get-_imageFile>(...)", value);
                file = (File) value;
            }
            ProfileViewModel viewModel = getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter("name", textString2);
            Intrinsics.checkNotNullParameter("email", textString);
            // Name and email are passed as typed, without trimming, so surrounding spaces reach
            // the update.
            viewModel.submitAction(new UpdateProfileAction(viewModel, textString2, textString, file, null), false);
        }
        this.E = true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the returned NestedScrollView root becomes the binding's
        // root.
        View inflate = l().inflate(R.layout.fragment_profile_settings, null, false);
        // i always holds the ID of the view being looked up, so the exception below names the
        // first view that is missing.
        int i = R.id.btn_exit;
        Button button = (Button) ViewBinder.findChildView(inflate, R.id.btn_exit);
        if (button != null) {
            i = R.id.cv_edit_avatar;
            CardView cardView = (CardView) ViewBinder.findChildView(inflate, R.id.cv_edit_avatar);
            if (cardView != null) {
                i = R.id.et_email;
                EditText editText = (EditText) ViewBinder.findChildView(inflate, R.id.et_email);
                if (editText != null) {
                    i = R.id.et_username;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBinder.findChildView(inflate, R.id.et_username);
                    if (textInputEditText != null) {
                        i = R.id.iv_avatar;
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBinder.findChildView(inflate, R.id.iv_avatar);
                        if (simpleDraweeView != null) {
                            i = R.id.iv_error;
                            ImageView imageView = (ImageView) ViewBinder.findChildView(inflate, R.id.iv_error);
                            if (imageView != null) {
                                i = R.id.riv_my_contact;
                                RoundedItemView roundedItemView = (RoundedItemView) ViewBinder.findChildView(inflate, R.id.riv_my_contact);
                                if (roundedItemView != null) {
                                    i = R.id.rv_email;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildView(inflate, R.id.rv_email);
                                    if (relativeLayout != null) {
                                        i = R.id.til_username;
                                        // til_username is only required to exist; it is not passed
                                        // to the binding.
                                        if (((TextInputLayout) ViewBinder.findChildView(inflate, R.id.til_username)) != null) {
                                            i = R.id.tv_email_hint;
                                            TextView textView = (TextView) ViewBinder.findChildView(inflate, R.id.tv_email_hint);
                                            if (textView != null) {
                                                i = R.id.tv_greeting;
                                                TextView textView2 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_greeting);
                                                if (textView2 != null) {
                                                    i = R.id.tv_username_optional_hint;
                                                    // tv_username_optional_hint is likewise only checked
                                                    // for presence.
                                                    if (((TextView) ViewBinder.findChildView(inflate, R.id.tv_username_optional_hint)) != null) {
                                                        return new ProfileSettingsBinding((NestedScrollView) inflate, button, cardView, editText, textInputEditText, simpleDraweeView, imageView, roundedItemView, relativeLayout, textView, textView2);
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
        // Reached when any lookup above returns null; getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final ProfileViewModel getViewModel() {
        // Each call returns the same instance once the lazy is resolved; the cast assumes the lazy
        // was built for ProfileViewModel.
        return (ProfileViewModel) this.viewModelOwner.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are handled; a cancelled pick or crop leaves the avatar and
        // imageChanged untouched.
        if (resultCode == Activity.RESULT_OK) {
            // A successful result without data shows an error toast for either request code; if no
            // context is available, nothing is shown.
            if (intent == null) {
                Context context = k();
                if (context != null) {
                    LiveDataExtensions.showToast(context, R.string.error_image_choose);
                    return;
                }
                return;
            }
            if (requestCode == this.imagePickRequestCode) {
                Uri data = intent.getData();
                if (data != null) {
                    // The picked URI is re-parsed from its string form and used as the crop
                    // source.
                    Uri parse = Uri.parse(data.toString());
                    Object value = this._imageFile.getValue();
                    Intrinsics.checkNotNullExpressionValue("<get-_imageFile>(...)", value);
                    // The crop destination is the shared temp file, created here on first access
                    // if needed.
                    UCropOptionsBuilder uCropOptionsBuilder = new UCropOptionsBuilder(parse, Uri.fromFile((File) value));
                    uCropOptionsBuilder.withAspectRatio(1.0f, 1.0f);
                    // Example: a 1200×900 photo is cropped to a square and scaled to at most
                    // 500×500 pixels.
                    uCropOptionsBuilder.withMaxResultSize(500, 500);
                    Context context = V();
                    uCropOptionsBuilder.cropIntent.setClass(context, UCropActivity.class);
                    uCropOptionsBuilder.cropIntent.putExtras(uCropOptionsBuilder.optionsBundle);
                    // Request code 69 routes the crop result to the branch below.
                    startActivityForResult(uCropOptionsBuilder.cropIntent, 69);
                    return;
                }
                return;
            }
            // result of the crop screen started above
            if (requestCode == 69) {
                // The output URI points at the temp file chosen as the crop destination above.
                Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri != null) {
                    // Every crop writes the same file, so the image cached for it is dropped first.
                    Fresco.getImagePipeline().evictFromCache(uri);
                    ((ProfileSettingsBinding) getBinding()).ivAvatar.setImageURI(uri, i());
                    // Only a crop that returns an output URI marks the image as changed; an OK
                    // result with no URI leaves the flag false.
                    this.imageChanged = true;
                }
            }
        }
    }

    @Override
    public final Integer getMenuRes() {
        // Inflates the delete-profile menu for this screen.
        return Integer.valueOf(R.menu.delete_profile);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == R.id.delete_profile) {
            // Deleting is not done here; the view model receives an event to show the delete step.
            getViewModel().sendEvent(ProfileEvents.OnDeleteProfileShow.INSTANCE);
            return true;
        }
        // Other items return false so that other handlers can still process them.
        return false;
    }

    @Override
    public final void refreshData() {
        FragmentActivity activity = i();
        // The toolbar title is set only when the host is ProfileActivity; any other host is left
        // as it is.
        ProfileActivity profileActivity = activity instanceof ProfileActivity ? (ProfileActivity) activity : null;
        if (profileActivity != null) {
            profileActivity.setToolbarTitle(p(R.string.personal_data));
        }
    }

    @Override
    public final void setupListeners() {
        // Runs on every state emission and rebuilds the whole screen from that state.
        final class StateObserver extends KotlinLambda implements Function1 {
            StateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ProfileState profileState = (ProfileState) o;
                Intrinsics.checkNotNullParameter("it", profileState);
                ProfileSettingsFragment fragment = ProfileSettingsFragment.this;
                // Stored before the views are filled so that G() compares against the values
                // shown.
                fragment.state = profileState;
                ProfileSettingsBinding binding = (ProfileSettingsBinding) fragment.getBinding();
                // Listeners are set again on every emission; each setOnClickListener call replaces
                // the listener set before.
                binding.rivMyContact.setOnClickListener(new ClickHandler(8, fragment));
                // Each emission overwrites the username field, replacing any text typed but not
                // yet submitted.
                binding.etUsername.setText(profileState.name);
                View exitButton = binding.btnExit;
                exitButton.setOnClickListener(new ActionClickListener(fragment, 1));
                String avatarUrl = profileState.imageUrl;
                SimpleDraweeView avatar = ((ProfileSettingsBinding) fragment.getBinding()).ivAvatar;
                // The avatar shows the state's URL and replaces a cropped preview when a new state
                // arrives.
                avatar.setImageURI(avatarUrl);
                avatar.setOnClickListener(new ActionClickListener(fragment, 0));
                ((ProfileSettingsBinding) fragment.getBinding()).cvEditAvatar.setOnClickListener(new SubmitClickListener(14, fragment));
                ProfileSettingsFragment.setGreeting(fragment, profileState.name);
                ProfileSettingsBinding emailBinding = (ProfileSettingsBinding) fragment.getBinding();
                emailBinding.etEmail.setText(profileState.email);
                String email = profileState.email;
                // Example: email "a@b" unconfirmed gives desc_email_unconfirmed; an empty or null
                // email, or a confirmed one, gives desc_using_email.
                String emailHint = fragment.p((email != null && email.length() != 0) && !profileState.emailIsConfirmed
                        ? R.string.desc_email_unconfirmed : R.string.desc_using_email);
                Intrinsics.checkNotNullExpressionValue("when {\n                !\u2026sing_email)\n            }", emailHint);
                emailBinding.tvEmailHint.setText(emailHint);
                String currentEmail = profileState.email;
                // Error styling covers more cases than the hint: an empty or null email shows the
                // error icon, red background and red hint although the hint text reads
                // desc_using_email.
                if (currentEmail == null || currentEmail.length() == 0 || !profileState.emailIsConfirmed) {
                    View errorIcon = emailBinding.ivError;
                    Intrinsics.checkNotNullExpressionValue("ivError", errorIcon);
                    errorIcon.setVisibility(View.VISIBLE);
                    emailBinding.rvEmail.setBackgroundResource(R.drawable.rounded_textview_error_background);
                    emailBinding.tvEmailHint.setTextColor(ContextCompat.getColor(fragment.V(), R.color.red));
                }
                fragment.getClass();
                // Launched in the fragment's lifecycle scope, so it is cancelled when the fragment
                // is destroyed; each emission starts another run.
                KotlinExtensions.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new ProfileRefreshBlock(fragment, null), 3);
                return Unit.INSTANCE;
            }
        }
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active and observation ends when it is destroyed.
        LiveDataExtensions.observe(getViewModel().stateLiveData, this, new StateObserver());
    }
}
