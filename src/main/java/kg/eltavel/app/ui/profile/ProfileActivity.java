/*
 * Hosts the profile section in a single fragment container under an app toolbar, driven by a
 * ProfileViewModel that the base class creates from the class passed in the constructor. onCreate
 * chooses between adding a feedback fragment, handling one requested ProfileEvents target, or
 * loading profile, counters and the first adverts page. The launcher writes the target as the
 * event's simple class name, and onCreate maps it back through ProfileEvents.Companion.fromClass.
 */
package kg.eltavel.app.ui.profile;

import account.AdvertsLoadTask;
import account.CountersLoadTask;
import account.ProfileLoadTask;
import viewmodel.ProfileViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseViewModelActivity;
import base.EventObserver;

import databinding.ActivityProfileBinding;

import extensions.LiveDataExtensions;

import runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kg.eltavel.app.R;
import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.custom_views.AppToolbar;

import eltavel.widgets.ItemBuffer;

import profile2.ProfileFeedbackFragment;

import viewbinding.ViewBinding;

import binder.ViewBinder;

import java.util.ArrayList;

public final class ProfileActivity extends BaseViewModelActivity {

    public static final int INIT_MARKER = 0;

    public ProfileActivity() {
        super(Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        int i = R.id.app_toolbar;
        AppToolbar appToolbar = (AppToolbar) ViewBinder.findChildViewById(view, R.id.app_toolbar);
        if (appToolbar != null) {
            i = R.id.fl_container;
            // fl_container only has to exist; the binding keeps just the root and the toolbar, and
            // i names whichever view was missing.
            if ((FrameLayout) ViewBinder.findChildViewById(view, R.id.fl_container) != null) {
                return new ActivityProfileBinding((ConstraintLayout) view, appToolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        int backStackSize = G().getBackStackEntryCount();
        // With one entry or none the activity finishes instead of delegating to super. Example: a
        // count of 1 closes the screen, while 2 goes through the normal back handling.
        if (backStackSize <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupListeners();
        // A missing TITLE extra reads as false, so the feedback fragment is added only when the
        // flag is set to true.
        if (getIntent().getBooleanExtra("TITLE", false)) {
            LiveDataExtensions.addFragment(this, new ProfileFeedbackFragment(), 4);
        }
        // When TARGET is present only that event is handled, and the profile, counters and adverts
        // loads below are skipped.
        if (getIntent().hasExtra("TARGET")) {
            ProfileEvents event = ProfileEvents.Companion.fromClass(getIntent().getStringExtra("TARGET"));
            ((ProfileViewModel) getViewModel()).handleEvent(event);
        } else {
            ProfileViewModel viewModel = (ProfileViewModel) getViewModel();
            viewModel.execute(new ProfileLoadTask(viewModel, null), true);
            viewModel.execute(new CountersLoadTask(viewModel, null), true);
            // Start the adverts list again from the first page
            ItemBuffer pager = viewModel.pager;
            pager.page = 1;
            pager.count = 0;
            pager.items.clear();
            // The pager reset comes before this task, so the task starts from page 1 with count 0
            // and no items.
            viewModel.execute(new AdvertsLoadTask(viewModel, null), false);
        }
    }

    @Override
    public final void observeEvents() {
        super.observeEvents();
        ((ProfileViewModel) getViewModel()).events.e(this, new EventObserver(2, this));
    }

    public final void setToolbarTitle(String title) {
        // A null title is ignored, so the toolbar keeps its previous title.
        if (title != null) {
            ((ActivityProfileBinding) getBinding()).appToolbar.getToolbar().setTitle(title);
        }
    }

    @Override
    public final void setupListeners() {
        AppToolbar appToolbar = ((ActivityProfileBinding) getBinding()).appToolbar;
        Intrinsics.checkExpressionValue("vb.appToolbar", appToolbar);
        // The toolbar starts with an empty title; setToolbarTitle replaces it later.
        AppToolbar.setupWithTitle(appToolbar, this, "");
    }

    public static final class ProfileActivityLauncher {
        /**
         * A null context starts nothing. A null event starts the activity with no TARGET, so
         * onCreate runs the full load.
         */
        public static void start(Context context, ProfileEvents event) {
            if (context != null) {
                Intent intent = new Intent(context, ProfileActivity.class);
                if (event != null) {
                    intent.putExtra("TARGET", Reflection.getOrCreateKotlinClass(event.getClass()).getSimpleName());
                }
                context.startActivity(intent);
            }
        }
    }
}
