/*
 * Click handler shared by three profile-fragment rows. The actionId given at construction picks
 * the event ProfileActivity is launched with: 0 opens ready-buy, 1 opens settings and any other
 * value opens about. Each branch reads the fragment and starts the activity through the launcher
 * with k().
 */
package profile;

import android.view.View;

import runtime.Intrinsics;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment;
import kg.eltavel.app.ui.profile.ProfileActivity;

public final class ProfileMenuClickListener implements View.OnClickListener
{
    // Selects which profile screen a click opens
    public final int actionId;
    public final MyProfileFragment fragment;

    public ProfileMenuClickListener(final MyProfileFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Cases match by value, not by order in the source, so 2 or -1 both reach default and open
        // the about screen.
        switch (actionId) {
            default: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnAboutShow.INSTANCE);
                return;
            }
            case 1: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnSettingsShow.INSTANCE);
                return;
            }
            case 0: {
                final MyProfileFragment profileFragment = this.fragment;
                Intrinsics.f("this$0", profileFragment);
                ProfileActivity.ProfileActivityLauncher.start(profileFragment.k(), ProfileEvents.OnReadyBuyShow.INSTANCE);
                return;
            }
        }
    }
}
