/*
 * Inflates or binds the fragment_profile_settings layout, whose root is a NestedScrollView, and
 * exposes ten of its children as final fields: a button, avatar views, email and username inputs,
 * an error icon and texts. bind resolves each id by lookup and passes it by position to the
 * constructor without testing for null. A missing id therefore becomes a null field, while a view
 * of the wrong class throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.RoundedItemView;

/** View binding of R.layout.fragment_profile_settings (the profile's personal data screen). */
public final class ProfileSettingsBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final NestedScrollView rootView;
    public final Button btnExit;
    public final CardView cvEditAvatar;
    /**
     * A plain EditText, unlike etUsername, so the view under et_email may be any EditText.
     */
    public final EditText etEmail;
    public final TextInputEditText etUsername;
    public final SimpleDraweeView ivAvatar;
    public final ImageView ivError;
    public final RoundedItemView rivMyContact;
    /**
     * Typed as RelativeLayout, so the view under rv_email must be one, or bind throws
     * ClassCastException.
     */
    public final RelativeLayout rvEmail;
    public final TextView tvEmailHint;
    public final TextView tvGreeting;

    public ProfileSettingsBinding(NestedScrollView rootView, Button btnExit, CardView cvEditAvatar, EditText etEmail, TextInputEditText etUsername, SimpleDraweeView ivAvatar, ImageView ivError, RoundedItemView rivMyContact, RelativeLayout rvEmail, TextView tvEmailHint, TextView tvGreeting) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.cvEditAvatar = cvEditAvatar;
        this.etEmail = etEmail;
        this.etUsername = etUsername;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.rivMyContact = rivMyContact;
        this.rvEmail = rvEmail;
        this.tvEmailHint = tvEmailHint;
        this.tvGreeting = tvGreeting;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ProfileSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; in every case the root gets layout params
     * generated from parent.
     */
    public static ProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ProfileSettingsBinding bind(View root) {
        // The cast requires the layout's outermost view to be a NestedScrollView. The argument
        // order must follow the constructor; tv_email_hint and tv_greeting are both TextViews and
        // would still compile if swapped.
        return new ProfileSettingsBinding((NestedScrollView) root,
                ViewBindings.findChildViewById(root, R.id.btn_exit),
                ViewBindings.findChildViewById(root, R.id.cv_edit_avatar),
                ViewBindings.findChildViewById(root, R.id.et_email),
                ViewBindings.findChildViewById(root, R.id.et_username),
                ViewBindings.findChildViewById(root, R.id.iv_avatar),
                ViewBindings.findChildViewById(root, R.id.iv_error),
                ViewBindings.findChildViewById(root, R.id.riv_my_contact),
                ViewBindings.findChildViewById(root, R.id.rv_email),
                ViewBindings.findChildViewById(root, R.id.tv_email_hint),
                ViewBindings.findChildViewById(root, R.id.tv_greeting));
    }
}
