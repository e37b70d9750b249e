/*
 * Code-entry step of authentication. It reuses the shared layout, hides the switch button, tells
 * the user where the code was sent and accepts at most six characters. CodeLengthWatcher enables
 * the action button only at full length, and the keyboard is requested half a second after setup.
 */
package app.authinput;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import dorsato.handlers.MultiClickListener;

import binding.AuthScreenBinding;

import extensions.Extensions;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.auth.AuthActivity;

import runnables.ShowKeyboardRunnable;

public final class AuthCodeFragment extends AuthBaseFragment {
    public static final int DEFAULT_MODE3 = 0;


    public AuthCodeFragment() {}

    /**
     * Marks the call as made, then asks the host to refresh its top action. A host that is not an
     * AuthActivity, or no host at all, is skipped.
     */
    @Override
    public final void N() {
        mCalled = true;
        FragmentActivity hostActivity = this.getActivity();
        AuthActivity authActivity = null;
        if (hostActivity instanceof AuthActivity) {
            authActivity = (AuthActivity) hostActivity;
        }

        if (authActivity != null) {
            authActivity.updateTopAction();
        }

    }

    @Override
    public final void initViews() {
        AuthScreenBinding vb = (AuthScreenBinding) this.getBinding();
        TextView btnSwitchType = vb.btnSwitchType;
        Extensions.hide(btnSwitchType);
        TextView tvTitle = vb.tvTitle;
        tvTitle.setText(R.string.input_confirmation_code);
        TextView tvSubtitle = vb.tvSubtitle;

        // Picks the SMS or email wording from the view model's mode, and the login is the only
        // format argument.
        int type = getViewModel().isPhoneMode() ? R.string.format_success_sms_send : R.string.format_success_email_send;

        Object[] formatArgs = new Object[] {getViewModel().getLogin()};
        tvSubtitle.setText(this.V().getResources().getString(type, formatArgs));
        tvSubtitle.setVisibility(0);
        TextView etInput = vb.etInput;
        // The six-character cap matches the exact length CodeLengthWatcher needs before it enables
        // the button.
        etInput.setFilters((InputFilter[]) (new InputFilter.LengthFilter[] {new InputFilter.LengthFilter(6)}));
        etInput.setInputType(4098);
        etInput.addTextChangedListener(new CodeLengthWatcher(vb));
        TextView btnAction = vb.btnAction;
        btnAction.setOnClickListener(new MultiClickListener(2, this));
        View codeInput = ((AuthScreenBinding) getBinding()).etInput;
        Object object = codeInput.getContext().getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) object;
        Runnable showKeyboard = new ShowKeyboardRunnable(3, inputMethodManager, codeInput);
        // Posted to the field's queue with a 500 ms delay, so the keyboard request runs after
        // initViews has returned.
        codeInput.postDelayed(showKeyboard, 500L);
    }
}
