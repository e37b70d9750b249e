package kg.eltavel.app.ui.main;

import app.ui.base.BaseActivity;
import app.ui.base.EventDispatcher;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ActivityMainBinding;

import id.e_2;
import id.e_2$a;
import id.g_2;
import id.h_2;
import id.l;
import id.n_2;

import java.lang.ref.WeakReference;

import m4.x_2;

import y0.d0_2;
import y0.e0_2;

public final class MainActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;

    @Override public final q1.a_2 createBinding() {
        View view = getLayoutInflater().inflate(kg.eltavel.app.R.layout.activity_main, null, false);
        // Binding fails fast with the resource name if the layout lacks the bottom navigation
        // view.
        BottomNavigationView bnvMain = (BottomNavigationView) x_2.o(view, kg.eltavel.app.R.id.bnv_main);
        if (bnvMain == null) {
            String resourceName = view.getResources().getResourceName(kg.eltavel.app.R.id.bnv_main);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityMainBinding((LinearLayout) view, bnvMain);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int compatIndex = x.b_2.c;
        View container;
        // From SDK 28 the lookup goes through the compat helper; older versions use findViewById
        // and throw if the id is not in this activity.
        if (Build.VERSION.SDK_INT >= 28) {
            container = (View) ((x.b_2.c) null).a(this, kg.eltavel.app.R.id.main_nav_container);
        } else {
            container = findViewById(kg.eltavel.app.R.id.main_nav_container);
            if (container == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // Walk up from the container and take the first NavController found
        g_2 viewSequence = h_2.Q(container, d0_2.b);
        e0_2 transform = e0_2.b;
        e_2 navControllers = l.R(new n_2<>(viewSequence, transform));

        e_2$a it = new e_2$a(navControllers);
        // Only the first controller in the sequence is used; none found is a hard error because
        // the bottom navigation cannot work without it.
        y0.i_2 mainNavController = (y0.i_2) (!it.hasNext() ? null : it.next());
        if (mainNavController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296617");
        }

        k7.g_2 bottomNav = ((ActivityMainBinding) getBinding()).bnvMain;
        bottomNav.setOnItemSelectedListener(new EventDispatcher(0, mainNavController));

        // The callback holds the bottom navigation weakly, so the controller's listener list does
        // not keep the view alive.
        WeakReference ref = new WeakReference<>(bottomNav);
        b1.a_2 callback = new b1.a_2(ref, mainNavController);
        mainNavController.p.add(callback);
        // If a destination is already on the back stack, the callback is invoked at once so the
        // selected tab matches it from the start.
        if (!mainNavController.g_3.isEmpty()) {
            callback.a(mainNavController, mainNavController.g_3.last().b);
        }
    }
}
