/*
 * Pairs a linear-layout root with a bottom navigation view, both set once in the constructor.
 * getRoot returns the linear layout, and the navigation view stays reachable through its field.
 */
package ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class LinearBottomNavigationBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public LinearBottomNavigationBinding(LinearLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
