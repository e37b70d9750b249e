/*
 * Wraps an AppCompatDelegate so that setToolbar can install a Toolbar as the activity's action
 * bar; the wrapped delegate stays reachable as a public field.
 */
package compat;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/** androidx.appcompat.app.AppCompatDelegate under the name AppToolbar reaches it by. */
public final class CompatDelegate {
    public final AppCompatDelegate delegate;

    public CompatDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** setSupportActionBar */
    public final void setToolbar(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }
}
