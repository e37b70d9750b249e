/*
 * Holds the fragment_create_account layout's LinearLayout root with its action button, email and
 * name fields, icon and title. It has no inflate or bind of its own, so the views have to be found
 * elsewhere and passed to the constructor in its parameter order.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The view binding of fragment_create_account under the name the create-account click handler
 * uses; databinding.FragmentCreateAccountBinding inflates it.
 */
public class CreateAccountBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final Button btnAction;
    public final TextInputEditText etEmail;
    public final TextInputEditText etName;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    /**
     * Email comes before name here, and both are TextInputEditText, so a caller passing them the
     * other way round would still compile.
     */
    public CreateAccountBinding(LinearLayout rootView, Button btnAction, TextInputEditText etEmail, TextInputEditText etName, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.etEmail = etEmail;
        this.etName = etName;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
