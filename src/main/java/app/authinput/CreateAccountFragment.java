/*
 * Runs the create-account screen: it inflates the layout and checks its views, keeps a greeting
 * title in step with the typed name, and enables the action button once the name is long enough.
 * Tapping the image goes through a pick result (request 100), then a uCrop square crop written
 * into one lazily created temp .jpg (request 69), and then shows the cropped image. The
 * AuthViewModel is fetched lazily from the host activity's store. The email is prefilled from it
 * unless it says to skip. Text watchers call back into updateButtonState, and the icon and action
 * button get click listeners built around this fragment.
 */
package app.authinput;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.auth.AuthViewModel;
import app.ui.base.BaseViewBindingFragment;

import databinding.FragmentCreateAccountBinding;

import viewmodels.ViewModelDelegates;

import runtime.NullChecks;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCropActivity;

import dorsato.handlers.PayloadClickListener;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.auth.AuthActivity;

import binder.ViewBinder;

import viewbinding.ViewBinding;

import kotlin.Lazy;

import clicks.SubmitClickListener;

import crop.UCropOptionsBuilder;

import extensions.LiveDataExtensions;

import util.Extensions;

import java.io.File;

public final class CreateAccountFragment extends BaseViewBindingFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * A pick result starts cropping only when its request code matches this value; any other code
     * except the crop's 69 is ignored.
     */
    public final int requestCode = 100;
    /**
     * Nothing is created until the first getValue, which initViews triggers; the providers put the
     * AuthViewModel in the host activity's store, so it is the same instance other users of that
     * store see.
     */
    public final ViewModelLazy viewModel = ViewModelDelegates.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new ActivityDefaultFactoryProvider(this));
    /**
     * The temp file is created on first access only, so every crop in this fragment's lifetime
     * overwrites that one file; a creation failure surfaces from the first getValue.
     */
    public final Lazy imageFile$delegate = Extensions.lazy(TempImageFactory.INSTANCE);
    /** The names the save click handler uses for DEFAULT_CODE and the temp image file. */
    public static final int defaultFlag = 0;
    /**
     * Same Lazy object as imageFile$delegate, so both names share one file.
     */
    public final Lazy imageFile = imageFile$delegate;

    @Override
    public final void N() {
        AuthActivity authActivity;
        this.E = true;
        FragmentActivity activity = getActivity();
        if (activity instanceof AuthActivity) {
            authActivity = (AuthActivity) activity;
        } else {
            authActivity = null;
        }
        // Hosts other than AuthActivity, or no host at all, are skipped silently.
        if (authActivity != null) {
            authActivity.updateTopAction();
        }
    }

    // Enables the action button once the name is longer than two characters.
    public final void updateButtonState() {
        FragmentCreateAccountBinding binding = (FragmentCreateAccountBinding) getBinding();
        TextInputEditText textInputEditText = binding.etEmail;
        NullChecks.checkExpression("etEmail", textInputEditText);
        Extensions.textOf(textInputEditText);
        View button = binding.btnAction;
        TextInputEditText textInputEditText2 = binding.etName;
        NullChecks.checkExpression("etName", textInputEditText2);
        // For example, "Al" (length 2) leaves the button disabled and "Ali" (length 3) enables it.
        button.setEnabled(Extensions.textOf(textInputEditText2).length() > 2);
    }

    @Override
    public final void onActivityResult(int request, int result, Intent intent) {
        super.onActivityResult(request, result, intent);
        // -1 is Activity.RESULT_OK; cancelled or failed results do nothing.
        if (result == -1) {
            // A successful result with no data is reported as an image-choosing error whatever
            // request it answers; with no context, as when the fragment is detached, no message is
            // shown.
            if (intent == null) {
                Context context = getContext();
                if (context != null) {
                    LiveDataExtensions.showMessage(context, R.string.error_image_choose);
                }
                return;
            }
            if (request == this.requestCode) {
                Uri data = intent.getData();
                // A pick result without a data Uri is dropped with no message.
                if (data != null) {
                    // Crops the picked image to a 500x500 square; 69 is the crop screen's request code.
                    Uri parse = Uri.parse(data.toString());
                    // The crop's output target is the shared temp file, created here if this is
                    // its first use.
                    Object imageFile = this.imageFile$delegate.getValue();
                    NullChecks.checkExpression("<get-imageFile>(...)", imageFile);
                    UCropOptionsBuilder uCrop = new UCropOptionsBuilder(parse, Uri.fromFile((File) imageFile));
                    uCrop.withAspectRatio(1.0f, 1.0f);
                    uCrop.withMaxResultSize(500, 500);
                    Context context = requireContext();
                    // Points the crop intent explicitly at UCropActivity and attaches the options
                    // bundle, and 69 must match the branch below that reads the crop result.
                    uCrop.cropIntent.setClass(context, UCropActivity.class);
                    uCrop.cropIntent.putExtras(uCrop.optionsBundle);
                    startActivityForResult(uCrop.cropIntent, 69);
                }
            } else if (request == 69) {
                // The crop screen returns its output Uri under this extra key; if it is absent,
                // the icon keeps its old image.
                Uri output = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (output != null) {
                    // Every crop writes the same file, and ImageView skips a Uri it already shows.
                    ((FragmentCreateAccountBinding) getBinding()).ivIcon.setImageURI(null);
                    ((FragmentCreateAccountBinding) getBinding()).ivIcon.setImageURI(output);
                }
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent. Each required child is then checked in turn, and id always
        // holds the one being checked, so the exception names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_create_account, null, false);
        int id = R.id.btn_action;
        Button button = (Button) ViewBinder.findChildViewById(inflate, R.id.btn_action);
        if (button != null) {
            id = R.id.cv_image;
            // The card, textView and both input layouts are only checked for presence; the binding
            // keeps just the root, button, two fields, icon and title.
            if (((CardView) ViewBinder.findChildViewById(inflate, R.id.cv_image)) != null) {
                id = R.id.et_email;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBinder.findChildViewById(inflate, R.id.et_email);
                if (textInputEditText != null) {
                    id = R.id.et_name;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBinder.findChildViewById(inflate, R.id.et_name);
                    if (textInputEditText2 != null) {
                        id = R.id.iv_icon;
                        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.iv_icon);
                        if (imageView != null) {
                            id = R.id.textView;
                            if (((TextView) ViewBinder.findChildViewById(inflate, R.id.textView)) != null) {
                                id = R.id.til_email;
                                if (((TextInputLayout) ViewBinder.findChildViewById(inflate, R.id.til_email)) != null) {
                                    id = R.id.til_name;
                                    if (((TextInputLayout) ViewBinder.findChildViewById(inflate, R.id.til_name)) != null) {
                                        id = R.id.tv_title;
                                        TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.tv_title);
                                        if (textView != null) {
                                            return new FragmentCreateAccountBinding((LinearLayout) inflate, button, textInputEditText, textInputEditText2, imageView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Sets the button to match the name field's current text before any watcher exists.
        updateButtonState();
        FragmentCreateAccountBinding fragmentCreateAccountBinding = (FragmentCreateAccountBinding) getBinding();
        TextInputEditText textInputEditText = fragmentCreateAccountBinding.etName;
        NullChecks.checkExpression("etName", textInputEditText);
        textInputEditText.addTextChangedListener(new NameTextWatcher(this, fragmentCreateAccountBinding));
        // The email watcher is attached only after this setText, so prefilling does not run it.
        if (!((AuthViewModel) this.viewModel.getValue()).shouldSkipEmail()) {
            fragmentCreateAccountBinding.etEmail.setText(((AuthViewModel) this.viewModel.getValue()).getEmail());
        }
        TextInputEditText textInputEditText2 = fragmentCreateAccountBinding.etEmail;
        NullChecks.checkExpression("etEmail", textInputEditText2);
        textInputEditText2.addTextChangedListener(new EmailTextWatcher2(this));
        // Both listeners get a numeric code and this fragment; the action button's listener also
        // gets the binding.
        fragmentCreateAccountBinding.ivIcon.setOnClickListener(new SubmitClickListener(8, this));
        fragmentCreateAccountBinding.btnAction.setOnClickListener(new PayloadClickListener(3, this, fragmentCreateAccountBinding));
    }
}
