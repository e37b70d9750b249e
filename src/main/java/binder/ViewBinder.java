/*
 * Static forwarders. findChildViewById and findChildView both end in
 * ViewBindings.findChildViewById, which searches the root's descendants and returns null when none
 * has the id. findNavController hands the fragment to NavHostFragment.
 */
package binder;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Forwards androidx.viewbinding.ViewBindings under the name the app's bindings call. */
public class ViewBinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** findChildViewById */
    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** NavHostFragment.findNavController(fragment) */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
