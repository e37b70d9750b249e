/*
 * Runs the sign-in screens inside one container. onCreate places an AuthCredentialsFragment in it.
 * updateTopAction then sets up the single top-right text view based on the type of fragment in
 * fl_container: a skip link over CreateAccountFragment, a language switch over
 * AuthCredentialsFragment, and hidden in every other case. View-model events go to an
 * ObserverAdapter built with this activity. openMain ends the flow by starting MainActivity as the
 * root of a new task and finishing this one.
 */
package kg.eltavel.app.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import clicks.SubmitClickListener;

import app.ui.auth.AuthViewModel;

import app.ui.base.BaseViewModelActivity;
import app.ui.base.ObserverAdapter;

import binder.ViewBinder;

import androidx.core.content.ContextCompat;

import databinding.ActivityAuthBinding;

import extensions.LiveDataExtensions;

import dorsato.handlers.PayloadClickListener;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.main.MainActivity;

import kotlin.jvm.internal.Reflection;

import locale.LocaleHelper;

import app.authinput.AuthCredentialsFragment;
import app.authinput.CreateAccountFragment;

public final class AuthActivity extends BaseViewModelActivity<ActivityAuthBinding, AuthViewModel> {
    public static final int stableVersion = 0;
    public static final int INIT_MARKER = 0;


    public AuthActivity() {
        // The base class receives the view model's class token, and getViewModel() returns an
        // instance of that type.
        super(Reflection.getOrCreateKotlinClass(AuthViewModel.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view model is not used here; the call obtains it before the first fragment
        // is placed.
        getViewModel();
        // 12 is the default-arguments mask
        LiveDataExtensions.setFragment(this, new AuthCredentialsFragment(), 12);
    }

    @Override
    public final void onBackPressed() {
        // With one back-stack entry or none, back closes the activity instead of popping that last
        // entry; deeper stacks use the default handling.
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count <= 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final ActivityAuthBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_auth, null, false);
        // i holds the id being checked, so the exception names the first required child that is
        // missing.
        int i = R.id.fl_container;
        // fl_container is only checked for presence; the binding keeps just the root and the top
        // action view.
        if (ViewBinder.findChildViewById(view, R.id.fl_container) != null) {
            i = R.id.tv_top_action;
            TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.tv_top_action);
            if (textView != null) {
                return new ActivityAuthBinding((ConstraintLayout) view, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeEvents() {
        getViewModel().getEvents().observe(this, new ObserverAdapter(1, this));
    }

    private final void initSkip() {
        // Used over CreateAccountFragment: a primary-coloured skip label whose click goes to a
        // SubmitClickListener built with this activity.
        TextView textView = getBinding().tvTopAction;
        textView.setText(R.string.skip);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_primary));
        textView.setOnClickListener(new SubmitClickListener(6, this));
        textView.setVisibility(View.VISIBLE);
    }

    private final void initSelectLocation() {
        final TextView tvTopAction = getBinding().tvTopAction;

        final SharedPreferences localePreferences = LocaleHelper.localePreferences;
        // Falls back to "ru" when no language is stored; the null check below guards the nullable
        // return.
        final String currentLocale = localePreferences.getString("Locale.Helper.Selected.Language", "ru");

        String localeValue = currentLocale;
        if (localeValue == null) {
            localeValue = "ru";
        }

        // The label names the other language: with "ru" stored it shows the kg string, and with
        // any other value it shows the ru string.
        final String nextLocaleLabel = localeValue.equals("ru")
                ? getString(R.string.kg)
                : getString(R.string.ru);

        tvTopAction.setText(nextLocaleLabel);
        tvTopAction.setTextColor(ContextCompat.getColor(this, R.color.primary_text));

        // The listener gets the current locale value along with the activity.
        tvTopAction.setOnClickListener(new PayloadClickListener(2, this, localeValue));

        tvTopAction.setVisibility(View.VISIBLE);
    }

    public final void openMain() {
        // Hides the top action first. CLEAR_TASK with NEW_TASK makes MainActivity the root of a
        // fresh task, so back cannot return into these screens, and finish() closes this activity
        // as well.
        LiveDataExtensions.hide(getBinding().tvTopAction);

        final Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finish();
    }

    public final void updateTopAction() {
        // Call after the fragment in fl_container changes. CreateAccountFragment is tested first.
        // An empty container or any other fragment makes the view INVISIBLE, so it keeps its
        // layout space.
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (currentFragment instanceof CreateAccountFragment) {
            initSkip();
        } else if (currentFragment instanceof AuthCredentialsFragment) {
            initSelectLocation();
        } else {
            View tvTopAction = getBinding().tvTopAction;
            tvTopAction.setVisibility(View.INVISIBLE);
        }
    }

    public static final class Starter {
        public static void start(Context context) {
            // A null context is ignored; otherwise the activity starts with no extras or flags.
            if (context != null) {
                context.startActivity(new Intent(context, AuthActivity.class));
            }
        }
    }
}
