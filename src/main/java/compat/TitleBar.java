/*
 * Wraps a support ActionBar and passes title and home-button settings straight through to it;
 * CompatActivity.getTitleBar builds one only when the activity has an action bar.
 */
package compat;

import androidx.appcompat.app.ActionBar;

/** androidx.appcompat.app.ActionBar under the names AppToolbar calls. */
public final class TitleBar {
    public final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayShowHomeEnabled(true) */
    public final void prepare() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /** setDisplayHomeAsUpEnabled */
    public final void setBackEnabled(boolean enabled) {
        // Shows or hides the up arrow; this is a separate flag from the show-home flag that
        // prepare sets.
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
