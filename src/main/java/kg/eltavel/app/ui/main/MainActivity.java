/*
 * Hosts the main bottom navigation. createBinding inflates activity_main and requires the bnv_main
 * view in it. onCreate first lets the base class set up the activity, then finds the navigation
 * container and its NavController, and then links the bottom navigation to that controller. A
 * missing view or controller ends in an exception rather than a screen without navigation.
 */
package kg.eltavel.app.ui.main;

import app.ui.base.BaseActivity;
import app.ui.base.EventDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ActivityMainBinding;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import java.lang.ref.WeakReference;

import m4.x_2;

public final class MainActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;

    @Override public final q1.a_2 createBinding() {
        // The layout is inflated with no parent, so the returned view becomes the binding root.
        View view = getLayoutInflater().inflate(kg.eltavel.app.R.layout.activity_main, null, false);
        BottomNavigationView bnvMain = (BottomNavigationView) x_2.o(view, kg.eltavel.app.R.id.bnv_main);
        // If bnv_main is absent, the exception names its resource so the broken layout is easy to
        // find.
        if (bnvMain == null) {
            String resourceName = view.getResources().getResourceName(kg.eltavel.app.R.id.bnv_main);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityMainBinding((LinearLayout) view, bnvMain);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View container;
        // On API 28 and above, requireViewById throws by itself when the id is missing. Older
        // versions need the manual null check below.
        if (Build.VERSION.SDK_INT >= 28) {
            container = ActivityCompat.requireViewById(this, kg.eltavel.app.R.id.main_nav_container);
        } else {
            container = findViewById(kg.eltavel.app.R.id.main_nav_container);
            if (container == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // Walk up from the container and take the first NavController found
        NavController mainNavController = Navigation.findNavController(container);
        if (mainNavController == null) {
            // The numeric id in this message is a fixed literal in the text. It is not read from
            // the container.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296617");
        }

        // getBinding returns the binding built in createBinding, so this must run after
        // super.onCreate.
        BottomNavigationView bottomNav = ((ActivityMainBinding) getBinding()).bnvMain;
        // A tab tap navigates to its destination, and the selected tab follows the destination.
        NavigationUI.setupWithNavController(bottomNav, mainNavController);
    }
}
