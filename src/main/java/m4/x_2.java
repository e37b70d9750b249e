/*
 * Static forwards to the ViewBindings child lookup and to the navigation component's NavController
 * lookup, each returning the library's result unchanged.
 */
package m4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Forwards the obfuscated androidx.viewbinding.ViewBindings. */
public final class x_2 {

    /** findChildViewById */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** NavHostFragment.findNavController(fragment) */
    public static androidx.navigation.NavController p(androidx.fragment.app.Fragment fragment) {
        // This throws when the fragment is not inside a navigation host.
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
