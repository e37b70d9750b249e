/*
 * First authentication step, where the user types a phone number or an email address depending on
 * the view model's mode. switchInputType swaps in the matching lazily built watcher, filter, input
 * type and button label. Each watcher revalidates the text and calls setSubmitEnabled. initViews
 * runs that switch first, then sets a greeting by time of day and wires the agreement, switch and
 * submit clicks.
 */
package app.authinput;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import dorsato.handlers.ClickHandler;
import dorsato.handlers.MultiClickListener;

import binding.AuthScreenBinding;

import clicks.SubmitClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import extensions.Extensions;

import eltavel.widgets.PinCodeTextWatcher;

import functions.ZeroArgFunction;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.auth.AuthActivity;

import kotlin.Lazy;

import runtime.KotlinLambda;

import kotlin.text.StringsKt;

public final class AuthCredentialsFragment extends AuthBaseFragment {
    public static final int DEFAULT_MODE2 = 0;


    /**
     * Put into the field in phone mode and handed to the phone watcher. Its five characters count
     * toward the 16-character phone filter.
     */
    public final String phonePrefix = "+996 ";
    /**
     * Both watchers are built on their first getValue and read getBinding there, so neither may be
     * touched before the binding exists. Later reads return the same instance.
     */
    public final Lazy phoneWatcher = Extensions.lazy(new PhoneWatcherInitializer());
    public final Lazy emailWatcher = Extensions.lazy(new EmailWatcherInitializer());

    /***
     *Инициализатор экземпляра {@code PinCodeTextWatcher} для phoneWatcher
     */
    final public class PhoneWatcherInitializer extends KotlinLambda implements ZeroArgFunction {

        @Override
        final public Object invoke() {
            String prefix = phonePrefix;
            TextInputEditText input = ((AuthScreenBinding) getBinding()).etInput;
            // The callback sends each phone text the watcher reports to validatePhone.
            return new PinCodeTextWatcher(prefix, input, new PhoneValidationCallback(AuthCredentialsFragment.this));
        }

        public PhoneWatcherInitializer() {
            super(0);
        }
    }

    /**
     * Инициализатор экземпляра {@code EmailTextWatcher} для emailWatcher
     */
    final public class EmailWatcherInitializer extends KotlinLambda implements ZeroArgFunction {

        public EmailWatcherInitializer() {
            super(0);
        }

        @Override
        final public Object invoke() {
            TextInputEditText input = ((AuthScreenBinding) getBinding()).etInput;
            EmailTextWatcher watcher = new EmailTextWatcher(AuthCredentialsFragment.this);
            // switchInputType attaches it in email mode.
            return watcher;
        }
    }

    /**
     * Any error shown on the input layout is cleared whatever the new state. The same flag then
     * drives both the action button and, through Extensions.setVisible, the agreement text.
     */
    final public void setSubmitEnabled(boolean enabled) {
        TextInputLayout layout = ((AuthScreenBinding) getBinding()).tilInput;
        layout.setError(null);
        TextInputLayout layout1 = ((AuthScreenBinding) getBinding()).tilInput;
        layout1.setErrorEnabled(false);
        Button btnAction = ((AuthScreenBinding) getBinding()).btnAction;
        btnAction.setEnabled(enabled);
        TextView tvUserAgreement = ((AuthScreenBinding) getBinding()).tvUserAgreement;
        Extensions.setVisible(tvUserAgreement, enabled);
    }

    /**
     * Same as the code step: marks the call, then refreshes the top action of an AuthActivity host
     * and does nothing for any other host.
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
        // Sets up the field for the current mode before any click listener is attached.
        this.switchInputType();
        TextView tvTitle = ((AuthScreenBinding) this.getBinding()).tvTitle;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int hours = calendar.get(11);
        // The hour ranges overlap, and the earlier test wins. Hour 6 gives good night, 10 good
        // morning, 18 good afternoon and 19 good evening. Hello is left only for an hour outside 0
        // to 23.
        tvTitle.setText(this.p(hours >= 0 && hours < 7 ? R.string.good_night : (6 <= hours && hours < 11 ? R.string.good_morning : (10 <= hours && hours < 19 ? R.string.good_afternoon : (18 <= hours && hours < 24 ? R.string.good_evening : R.string.hello)))));
        TextView tvUserAgreement = ((AuthScreenBinding) this.getBinding()).tvUserAgreement;
        tvUserAgreement.setOnClickListener(new ClickHandler(1, this));
        TextView btnSwitchType = ((AuthScreenBinding) this.getBinding()).btnSwitchType;
        btnSwitchType.setOnClickListener(new MultiClickListener(1, this));
        Button btnAction = ((AuthScreenBinding) this.getBinding()).btnAction;
        btnAction.setOnClickListener(new SubmitClickListener(7, this));
    }

    final public void validatePhone(String phone) {
        // Spaces are removed first, so the prefix and nine digits typed in groups collapse to +996
        // followed by nine digits, which matches. The bare prefix fails because nine digits are
        // still required, which leaves submit disabled.
        String phoneString = StringsKt.replace(phone, " ", "", false);
        Pattern pattern = Pattern.compile("^(\\+996)?[0-9]{9}$");
        Matcher matcher = pattern.matcher(phoneString);
        boolean match = matcher.matches();
        this.setSubmitEnabled(match);
    }

    public final void switchInputType() {
        String empty = "";
        if (this.getViewModel().isPhoneMode()) {
            AuthScreenBinding vb = (AuthScreenBinding) this.getBinding();
            TextInputEditText input = vb.etInput;

            TextWatcher watcherOld = (TextWatcher) emailWatcher.getValue();
            PinCodeTextWatcher watcherNew = (PinCodeTextWatcher) phoneWatcher.getValue();

            // The email watcher is removed before the phone watcher is added, so email validation
            // stops reacting to phone text.
            input.removeTextChangedListener(watcherOld);
            input.addTextChangedListener(watcherNew);
            InputFilter.LengthFilter countryFilter = new InputFilter.LengthFilter(16);
            // This replaces any earlier filter, and the email branch lifts it again with an empty
            // array.
            input.setFilters(new InputFilter.LengthFilter[] { countryFilter });
            Extensions.setText(input, phonePrefix);
            input.setInputType(4098);
            TextView btnSwitchEmail = vb.btnSwitchType;
            btnSwitchEmail.setText(this.p(R.string.sign_by_email));
            TextInputEditText inputView = ((AuthScreenBinding) this.getBinding()).etInput;
            String input1 = Extensions.textOf(inputView);
            // Revalidating at once sets the button for the new mode instead of waiting for the
            // next edit.
            this.validatePhone(input1);
        } else {
            AuthScreenBinding vb = (AuthScreenBinding) this.getBinding();
            TextInputEditText input = vb.etInput;

            TextWatcher watcherOld = (TextWatcher) phoneWatcher.getValue();

            TextWatcher watcherNew = (TextWatcher) emailWatcher.getValue();

            input.removeTextChangedListener(watcherOld);
            input.addTextChangedListener(watcherNew);
            
            // An empty array removes the 16-character phone cap, so text of any length fits.
            input.setFilters(new InputFilter[0]);
            
            Editable editText = input.getText();
            if (editText != null) {
                // Removes leftover phone text such as the prefix. getText can be null, hence the
                // check.
                editText.clear();
            }
            
            input.setHint(R.string.email);
            // 33 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
            input.setInputType(33);
            
            TextView btnSetPhoneInput = vb.btnSwitchType;
            btnSetPhoneInput.setText(R.string.sign_by_phone);
            TextInputEditText inputView = ((AuthScreenBinding) this.getBinding()).etInput;
            String input1 = Extensions.textOf(inputView);

            if (input1 == null) {
                input1 = empty;
            }

            // Same pattern as EmailTextWatcher, and matches requires the whole text to fit. An
            // ending of a dot plus 2 to 4 letters passes, while a 5-letter ending fails. An empty
            // string fails too, so a cleared field leaves submit disabled.
            Pattern pattern2 = Pattern.compile("\\b[\\w.%-]+@[-.\\w]+\\.[A-Za-z]{2,4}\\b");
            
            Matcher matcher = pattern2.matcher(input1);
            boolean match = matcher.matches();
            this.setSubmitEnabled(match);
        }

        AuthScreenBinding vb = (AuthScreenBinding) this.getBinding();
        TextInputEditText input = vb.etInput;
        // In both modes the cursor ends up after the last character of the field.
        int pos = input.getText().length();
        input.setSelection(pos);
    }
}
