/*
 * Content for the sheet that BaseActivity.showRequiredAuth opens. It inflates a layout with a
 * button, an image and a message, and wires the button to a SubmitClickListener.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.RequiredAuthBinding;

import cd.i_2;

import kg.eltavel.app.R;

import m4.x_2;

import clicks.SubmitClickListener;

public final class RequiredAuthFragment extends BaseViewBindingFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final q1.a_2 createBinding() {
        // Inflated with no parent and not attached, since the fragment returns this root itself.
        View inflate = l().inflate(R.layout.fragment_required_auth, null, false);
        // i holds the id being checked. When a view is missing, the thrown NullPointerException
        // names that id's resource. The image and text are only checked; only the root and the
        // button go into the binding.
        int i = R.id.btn_action;
        Button button = (Button) x_2.o(inflate, i);
        if (button != null) {
            i = R.id.iv_smile;
            if (((ImageView) x_2.o(inflate, i)) != null) {
                i = R.id.tv_message;
                if (((TextView) x_2.o(inflate, i)) != null) {
                    return new RequiredAuthBinding((ConstraintLayout) inflate, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void R(View view, Bundle bundle) {
        i_2.f("view", view);
        super.R(view, bundle);
        RequiredAuthBinding vb = (RequiredAuthBinding) getBinding();
        // Runs after the base class's initViews and setupListeners. The listener gets kind 3 and
        // this fragment.
        vb.btnAction.setOnClickListener(new SubmitClickListener(3, this));
    }

}
