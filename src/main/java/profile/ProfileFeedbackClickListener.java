/*
 * Click handler shared by two profile-fragment buttons. The actionId given at construction picks
 * the event ProfileActivity is started with: 0 opens feedback and any other value opens settings.
 * Each click reads the fragment again and starts the activity through the launcher with that
 * fragment's k().
 */
package profile;

import android.view.View;

import runtime.Intrinsics;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment;
import kg.eltavel.app.ui.profile.ProfileActivity;

public final class ProfileFeedbackClickListener implements View.OnClickListener
{
    // Selects which profile screen a click opens
    public final int actionId;
    public final MyProfileFragment fragment;

    public ProfileFeedbackClickListener(final MyProfileFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Example: actionId 0 starts OnFeedbackShow; 1 or any other value falls to default and
        // starts OnSettingsShow.
        switch (actionId) {
            default: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnSettingsShow.INSTANCE);
                return;
            }
            case 0: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnFeedbackShow.INSTANCE);
                return;
            }
        }
    }
}
