package profile2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.base.BaseViewBindingFragment;

import kotlin.jvm.functions.Function0;

import binding.AboutAppBinding;

import runtime.Intrinsics;
import cd.Reflection;

import dorsato.handlers.ClickHandler;

import java.util.Calendar;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.profile.ProfileActivity;

import clicks.SubmitClickListener;

import q1.ViewBinding;

import viewmodel.ProfileViewModel;

/**
 * About app info fragment
 */
public final class AboutAppFragment extends BaseViewBindingFragment {

    public static final int DEFAULT_FLAG2;

    /**
     * Shared view model
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAG2 = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout for the
        // cast when the binding is built.
        View view = l().inflate(R.layout.fragment_profile_about_app, null, false);
        // missingId is moved forward before each lookup, so the exception below names the first
        // required view that is absent.
        int missingId = R.id.btn_feedback;
        Button feedbackButton = (Button) m4.x_2.o(view, R.id.btn_feedback);
        if (feedbackButton != null) {
            missingId = R.id.btn_rules;
            Button rulesButton = (Button) m4.x_2.o(view, R.id.btn_rules);
            if (rulesButton != null) {
                missingId = R.id.tv_company_info;
                TextView companyInfo = (TextView) m4.x_2.o(view, R.id.tv_company_info);
                if (companyInfo != null) {
                    missingId = R.id.tv_version;
                    TextView version = (TextView) m4.x_2.o(view, R.id.tv_version);
                    if (version != null) {
                        return new AboutAppBinding((ConstraintLayout) view, feedbackButton, rulesButton, companyInfo, version);
                    }
                }
            }
        }
        // Example: if btn_feedback and btn_rules are found but tv_company_info is not, missingId
        // still holds R.id.tv_company_info, and that view's resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void initViews() {
        AboutAppBinding binding = (AboutAppBinding) getBinding();
        // The version text is a fixed literal and is not read from the installed package.
        binding.tvVersion.setText("v 1.0.4 (202301031)");
        TextView companyInfo = binding.tvCompanyInfo;
        // Field 1 of Calendar is YEAR, so this is the current year in the default time zone and
        // locale calendar.
        int year = Calendar.getInstance().get(1);
        Context context = k();
        String copyright;
        if (context == null
                || (copyright = context.getString(R.string.app_copyright, Integer.valueOf(year))) == null) {
            copyright = "";
        }
        companyInfo.setText(copyright);
        // Each listener gets a numeric selector plus this fragment; what a click does is decided
        // inside those listener classes.
        binding.btnFeedback.setOnClickListener(new SubmitClickListener(12, this));
        binding.btnRules.setOnClickListener(new ClickHandler(3, this));
    }

    /**
     * @see BaseViewBindingFragment
     */
    @Override
    public final void refreshData() {
        // The toolbar title is set only when the host is a ProfileActivity; any other host, or
        // none, leaves the toolbar unchanged.
        FragmentActivity activity = i();
        ProfileActivity profileActivity;
        if (activity instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) activity;
        } else {
            profileActivity = null;
        }

        if (profileActivity != null) {
            profileActivity.setToolbarTitle(p(R.string.about_app));
        }
    }

    /**
     * The view model is resolved lazily on first use, from the activity's store and default
     * factory, so all fragments of one activity that use this pattern see the same
     * ProfileViewModel.
     */
    public AboutAppFragment() {
        this.viewModel = c8.x_2.f(this, Reflection.a(ProfileViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                // Runs only when the view model is first resolved; requireActivity throws
                // IllegalStateException if the fragment is not attached at that moment.
                ViewModelStore store = AboutAppFragment.this.requireActivity().getViewModelStore();
                Intrinsics.e("requireActivity().viewModelStore", store);
                return store;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                // No extra creation arguments are supplied to the factory.
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = AboutAppFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.e("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
        });
    }
}
