package base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import extensions.LiveDataExtensions;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.profile.ProfileActivity;
import kg.eltavel.app.ui.splash.LaunchActivity;

import profile2.AboutAppFragment;
import profile2.ContactFragment;
import profile2.DeleteProfileFragment;
import profile2.MyAdvertsFragment;
import profile2.ProfileFeedbackFragment;
import profile2.ProfileInboxFragment;
import profile2.ProfileSettingsFragment;

/**
 * Observer of a screen's event stream, chosen by kind (R8 merged the screens' event lambdas into
 * one class). Kind 2: ProfileActivity shows the screen of each "show" event of ProfileEvents and,
 * once the profile is deleted, goes back to the launch screen with a fresh task. Other events are
 * left to the screens that observe them.
 */
public final class EventObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public EventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object event) {
        // Only kind 2 acts. Any other kind ignores every event.
        switch (this.kind) {
            case 2:
                onProfileEvent((ProfileActivity) this.target, event);
                return;
            default:
                return;
        }
    }

    private static void onProfileEvent(ProfileActivity activity, Object event) {
        // Delete confirmation is checked first and finishes the activity, so no screen opens after
        // it.
        if (event instanceof ProfileEvents.OnConfirmDeleteProfile) {
            Intent intent = new Intent(activity, LaunchActivity.class);
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to the
            // deleted profile's screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // An event with no matching class leaves screen null and nothing is shown.
        Fragment screen = null;
        if (event instanceof ProfileEvents.OnSettingsShow) {
            screen = new ProfileSettingsFragment();
        } else if (event instanceof ProfileEvents.OnMyContactShow) {
            screen = new ContactFragment();
        } else if (event instanceof ProfileEvents.OnAboutShow) {
            screen = new AboutAppFragment();
        } else if (event instanceof ProfileEvents.OnMyAdvertsShow) {
            screen = new MyAdvertsFragment();
        } else if (event instanceof ProfileEvents.OnFeedbackShow) {
            screen = new ProfileFeedbackFragment();
        } else if (event instanceof ProfileEvents.OnReadyBuyShow) {
            screen = new ProfileInboxFragment();
        } else if (event instanceof ProfileEvents.OnDeleteProfileShow) {
            screen = new DeleteProfileFragment();
        }
        if (screen != null) {
            // Each show event opens a new fragment instance, even when the same screen is already
            // open.
            LiveDataExtensions.showFragment(activity, screen, 4);
        }
    }
}
