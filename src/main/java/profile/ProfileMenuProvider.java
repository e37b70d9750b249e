/*
 * Menu provider for the profile fragment. c inflates the profile menu into the given menu, a
 * reacts to a chosen item, and b and d do nothing. Only change_theme is handled: it flips the
 * stored dark theme preference, toggles the application's darkTheme flag when the app is an
 * EltavelApplication, then reapplies the theme to the application.
 */
package profile;

import android.app.Activity;
import android.app.Application;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import runtime.Intrinsics;

import h0.k_2;

import kg.eltavel.app.R;
import kg.eltavel.app.app.EltavelApplication;
import kg.eltavel.app.ui.main.fragments.profile.MyProfileFragment;

import preferences.AppPreferences;

import app.network.repositories.UserProfileRepository;

import extensions.LiveDataExtensions;

public final class ProfileMenuProvider implements k_2
{
    public final MyProfileFragment fragment;

    public ProfileMenuProvider(final MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(final MenuItem menuItem) {
        Intrinsics.f("menuItem", menuItem);
        // Any other item id returns false and is not handled here.
        if (menuItem.getItemId() == R.id.change_theme) {
            final MyProfileFragment fragment = this.fragment;
            // The preferences are reached through the fragment's InboxViewModel repo. Index 7 of
            // delegatedProperties selects the dark theme property for both the read and the write,
            // and XOR with true turns true into false and false into true.
            final UserProfileRepository repo = ((InboxViewModel)fragment.viewModel.getValue()).repo;
            // Flip the stored dark theme preference
            repo.prefs.darkThemeDelegate.setValue(repo.prefs, AppPreferences.delegatedProperties[7], ((Boolean)repo.prefs.darkThemeDelegate.getValue(repo.prefs, AppPreferences.delegatedProperties[7])) ^ true);
            // Without an activity, the preference is still flipped, but neither the application
            // flag nor the theme is touched.
            final Activity activity = fragment.i();
            if (activity != null) {
                final Application application = activity.getApplication();
                EltavelApplication eltavelApplication;
                if (application instanceof EltavelApplication) {
                    eltavelApplication = (EltavelApplication)application;
                }
                else {
                    eltavelApplication = null;
                }
                if (eltavelApplication != null) {
                    eltavelApplication.darkTheme ^= true;
                }
                // The application is read again here, so applyTheme runs even when it is not an
                // EltavelApplication.
                final Application app = activity.getApplication();
                Intrinsics.e("application", app);
                LiveDataExtensions.applyTheme(app);
            }
            // True is returned for change_theme whether or not an activity was present.
            return true;
        }
        return false;
    }

    @Override
    public final void b(final Menu menu) {
    }

    @Override
    public final void c(final Menu menu, final MenuInflater menuInflater) {
        Intrinsics.f("menu", menu);
        Intrinsics.f("menuInflater", menuInflater);
        menuInflater.inflate(R.menu.profile, menu);
    }

    @Override
    public final void d(final Menu menu) {
    }
}
