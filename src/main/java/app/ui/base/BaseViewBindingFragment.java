/*
 * Base for fragments backed by a view binding. The subclass's createBinding supplies the binding
 * through bindingLazy, and F returns its root as the view; R then runs initViews followed by
 * setupListeners. An optional menu resource drives both the options-menu flag and menu inflation.
 * getSoftInputMode sets the host window's input mode, and refreshData runs each time P is called.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.o_2;

import cd.i_2;
import cd.j_2;

public abstract class BaseViewBindingFragment<VB extends q1.a_2> extends o_2 {
    public final qc.g_2 bindingLazy;
    public static final int DEFAULT_FLAG = 0;

    public BaseViewBindingFragment() {
        class BindingInitializer extends j_2<VB> implements bd.a_2<VB> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final VB invoke() {
                return (VB) createBinding();
            }
        }

        this.bindingLazy = v2.f_2.v(new BindingInitializer());
    }

    public abstract VB createBinding();

    /**
     * Subclasses return a menu resource id to get an options menu; null means none.
     */
    public Integer getMenuRes() {
        return null;
    }

    /**
     * Value D passes to the host window's setSoftInputMode; override it to change the mode per
     * screen.
     */
    public int getSoftInputMode() {
        return 32;
    }

    public void refreshData() {
    }

    public void initViews() {
    }

    public void setupListeners() {
    }

    /**
     * Inflates the menu resource into the given menu only when getMenuRes is non-null; otherwise
     * nothing is added.
     */
    @Override
    public final void E(Menu menu, MenuInflater inflater) {
        i_2.f("menu", menu);
        i_2.f("inflater", inflater);
        Integer menuRes = getMenuRes();
        if (menuRes != null) inflater.inflate(menuRes, menu);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        initViews();
        setupListeners();
    }

    /**
     * Ignores the inflater and container and returns the binding's root, so the same root is
     * returned for as long as bindingLazy holds the same binding.
     */
    @Override
    public final View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f("inflater", inflater);
        VB vb = getBinding();
        View root = vb.getRoot();
        i_2.e("vb.root", root);
        return root;
    }

    /**
     * Sets E before calling refreshData, so subclasses reload their data on every call of P.
     */
    @Override
    public void P() {
        E = true;
        refreshData();
    }

    public final VB getBinding() {
        return (VB) bindingLazy.getValue();
    }

    /** The name the detail sheets use for getBinding(). */
    public final VB getVb() {
        return getBinding();
    }

    /**
     * The soft input mode is skipped when there is no host activity or window. The options-menu
     * flag follows whether getMenuRes returns a resource.
     */
    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        Activity activity = i();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) window.setSoftInputMode(getSoftInputMode());
        }
        boolean hasMenu = getMenuRes() != null;
        // The menu flag is updated only when it changes, and the host's menu is invalidated only
        // while the fragment is added and not hidden.
        setHasOptionsMenu(hasMenu);
    }

}
