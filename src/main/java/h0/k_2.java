package h0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * The obfuscated name of androidx.core.view.MenuProvider (core 1.7; the build holds core at
 * 1.6.0, which lacks it): a = onMenuItemSelected, b = onPrepareMenu, c = onCreateMenu,
 * d = onMenuClosed. Toolbars take one through {@link #attach}.
 */
public interface k_2 {
    boolean a(MenuItem menuItem);

    void b(Menu menu);

    void c(Menu menu, MenuInflater menuInflater);

    void d(Menu menu);

    /** Toolbar.addMenuProvider: creates the provider's menu on the toolbar and routes its clicks. */
    static void attach(androidx.appcompat.widget.Toolbar toolbar, k_2 provider) {
        Menu menu = toolbar.getMenu();
        // The menu is created first, so b sees the items c added.
        provider.c(menu, new MenuInflater(toolbar.getContext()));
        provider.b(menu);
        // Replaces any click listener the toolbar had. d is never called from here.
        toolbar.setOnMenuItemClickListener(provider::a);
    }
}
