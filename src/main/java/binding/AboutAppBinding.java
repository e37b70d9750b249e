/*
 * Inflates or wraps the profile's about-the-app screen and keeps its feedback and rules buttons
 * and its company-info and version texts.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;

import q1.ViewBinding;

/** View binding of R.layout.fragment_profile_about_app (the profile's "about the app" screen). */
public final class AboutAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnFeedback;
    public final Button btnRules;
    public final TextView tvCompanyInfo;
    public final TextView tvVersion;

    public AboutAppBinding(ConstraintLayout rootView, Button btnFeedback, Button btnRules, TextView tvCompanyInfo, TextView tvVersion) {
        this.rootView = rootView;
        this.btnFeedback = btnFeedback;
        this.btnRules = btnRules;
        this.tvCompanyInfo = tvCompanyInfo;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AboutAppBinding inflate(LayoutInflater inflater) {
        // With a null parent the root takes no layout params from a parent, and attachToParent is
        // false, so the root is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static AboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_about_app, parent, false);
        // addView runs only when attachToParent is set, and then the parent must be non-null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AboutAppBinding bind(View root) {
        // Unlike bind in the other bindings, no child is checked here. Each lookup's result goes
        // straight into the constructor in the order feedback, rules, company info, version, and
        // the root is cast to ConstraintLayout.
        return new AboutAppBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_feedback),
                ViewBindings.findChildViewById(root, R.id.btn_rules),
                ViewBindings.findChildViewById(root, R.id.tv_company_info),
                ViewBindings.findChildViewById(root, R.id.tv_version));
    }
}
