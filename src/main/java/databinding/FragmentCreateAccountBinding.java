/*
 * Inflates or binds the fragment_create_account layout, checks that nine child ids are present,
 * and passes five of the found views, with the LinearLayout root, to the superclass constructor.
 * The card, the text with id textView and both TextInputLayouts are only tested for presence;
 * their references are dropped once the check passes. bind stops at the first absent id and throws
 * a NullPointerException naming it, so the order of the checks decides which id is reported.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kg.eltavel.app.R;

/**
 * The view binding of fragment_create_account (the card, the photo hint and the input layouts are
 * checked but not kept).
 */
public final class FragmentCreateAccountBinding extends bindings.CreateAccountBinding {
    /**
     * Forwards every argument unchanged; how they are stored is decided by the superclass.
     */
    public FragmentCreateAccountBinding(LinearLayout rootView, Button btnAction, TextInputEditText etEmail, TextInputEditText etName, ImageView ivIcon, TextView tvTitle) {
        super(rootView, btnAction, etEmail, etName, ivIcon, tvTitle);
    }

    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCreateAccountBinding bind(View rootView) {
        // The initial 0 is never reported, because every lookup reassigns id before its null test.
        int id = 0;
        Button btnAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_action);
        if (btnAction == null) {
            return missing(rootView, id);
        }
        TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id = R.id.et_email);
        if (etEmail == null) {
            return missing(rootView, id);
        }
        TextInputEditText etName = ViewBindings.findChildViewById(rootView, id = R.id.et_name);
        if (etName == null) {
            return missing(rootView, id);
        }
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon);
        if (ivIcon == null) {
            return missing(rootView, id);
        }
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        // These four lookups only test presence. The type argument sets the generic type of the
        // result, which is then discarded.
        if (ViewBindings.<CardView>findChildViewById(rootView, id = R.id.cv_image) == null) {
            return missing(rootView, id);
        }
        if (ViewBindings.<TextView>findChildViewById(rootView, id = R.id.textView) == null) {
            return missing(rootView, id);
        }
        if (ViewBindings.<TextInputLayout>findChildViewById(rootView, id = R.id.til_email) == null) {
            return missing(rootView, id);
        }
        if (ViewBindings.<TextInputLayout>findChildViewById(rootView, id = R.id.til_name) == null) {
            return missing(rootView, id);
        }
        return new FragmentCreateAccountBinding((LinearLayout) rootView, btnAction, etEmail, etName, ivIcon, tvTitle);
    }

    /**
     * Declared to return the binding type so that bind can write return missing(...). It never
     * returns normally; it always throws.
     */
    private static FragmentCreateAccountBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
