package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The invented name of androidx.appcompat.app.AppCompatActivity, with the two members AppToolbar
 * calls under other names: its delegate and its support action bar.
 */
public class CompatActivity extends AppCompatActivity {

    /** getDelegate() */
    public final CompatDelegate getCompatDelegate() {
        // Each call wraps the delegate in a new CompatDelegate, so results should not be compared
        // by identity.
        return new CompatDelegate(getDelegate());
    }

    /** getSupportActionBar(); null when the activity has none. */
    public final TitleBar getTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        // Returns a new TitleBar on each call, or null without a support action bar. Callers must
        // check for null.
        return actionBar == null ? null : new TitleBar(actionBar);
    }
}
