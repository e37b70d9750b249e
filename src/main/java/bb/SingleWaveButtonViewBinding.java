/*
 * Inflates or wraps the single wave button layout: a FrameLayout holding a RippleBackground and
 * the action Button. bind builds the binding only when both children are found.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.RippleBackground;

/** The view binding of view_single_wave_button: the ripple and the button held inside it. */
public final class SingleWaveButtonViewBinding implements q1.a_2 {
    public final FrameLayout rootView;
    public final RippleBackground rippleBackground;
    public final Button btnAction;

    public SingleWaveButtonViewBinding(FrameLayout rootView, RippleBackground rippleBackground, Button btnAction) {
        this.rootView = rootView;
        this.rippleBackground = rippleBackground;
        this.btnAction = btnAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SingleWaveButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params to the root. The root is added to the parent only
        // when attachToParent is set, and then the parent must not be null.
        View root = inflater.inflate(R.layout.view_single_wave_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SingleWaveButtonViewBinding bind(View rootView) {
        // If the ripple is missing, the message names ripple_background. If the ripple is found
        // but the button is missing, id has already moved on, so the message names btn_action.
        int id = R.id.ripple_background;
        RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
        if (rippleBackground != null) {
            Button btnAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_action);
            if (btnAction != null) {
                return new SingleWaveButtonViewBinding((FrameLayout) rootView, rippleBackground, btnAction);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
