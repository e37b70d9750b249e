package databinding;

import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The view binding of activity_main: the root and the bottom navigation of the tabs. */
public final class ActivityMainBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final BottomNavigationView bnvMain;

    /**
     * Stores the views as given. Nothing here checks for null, and getRoot returns whatever root
     * was passed.
     */
    public ActivityMainBinding(LinearLayout rootView, BottomNavigationView bnvMain) {
        this.rootView = rootView;
        this.bnvMain = bnvMain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
