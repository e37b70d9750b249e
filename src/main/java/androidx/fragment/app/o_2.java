package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The obfuscated name of androidx.fragment.app.Fragment. Each callback the app overrides under an
 * obfuscated name is called from the real one and, unless overridden, runs the real one.
 */
public class o_2 extends Fragment {

    /**
     * mCalled, which the app sets in its onResume. The real onResume runs before P and sets the
     * real flag, so this one is only written.
     */
    public boolean E;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment.onCreate runs only through D. An override of D that skips super skips it.
        D(savedInstanceState);
    }

    /** onCreate */
    public void D(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        E(menu, inflater);
    }

    /** onCreateOptionsMenu */
    public void E(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unless a subclass overrides F, the fragment's view is Fragment's own, which is null when
        // no layout id was given.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * mCalled under its own name, which the sign-in fragments set in their onResume (N); like E,
     * it is only written.
     */
    public boolean mCalled;

    @Override
    public void onResume() {
        // The order is fixed: Fragment.onResume first, then P, then N. Overrides of P or N need
        // not call super.
        super.onResume();
        P();
        N();
    }

    /** onResume, after the real one and P (the sign-in fragments' name for it) */
    public void N() {
    }

    /** onResume, after the real one */
    public void P() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        R(view, savedInstanceState);
    }

    /** onViewCreated */
    public void R(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** getActivity */
    public final FragmentActivity i() {
        // Null while the fragment is not attached. U throws instead.
        return getActivity();
    }

    /**
     * getChildFragmentManager (the obfuscated names follow the real ones' alphabetical order:
     * i getActivity, j, l getLayoutInflater)
     */
    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    /** getLayoutInflater */
    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    /** getContext */
    public final android.content.Context k() {
        return getContext();
    }

    /** getString */
    public final String p(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner */
    public final androidx.lifecycle.LifecycleOwner q() {
        // Throws IllegalStateException when the fragment has no view, before onCreateView or after
        // onDestroyView.
        return getViewLifecycleOwner();
    }

    /** requireActivity */
    public final FragmentActivity U() {
        return requireActivity();
    }

    /** requireContext */
    public final android.content.Context V() {
        // Throws when the fragment has no context. k returns null instead.
        return requireContext();
    }

    @Override
    public void onDestroy() {
        // Fragment.onDestroy runs before G, so G sees the fragment already destroyed.
        super.onDestroy();
        G();
    }

    /** onDestroy, after the real one */
    public void G() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Q runs after Fragment.onStop has finished.
        Q();
    }

    /** onStop, after the real one */
    public void Q() {
    }

    /** setArguments */
    public final void Z(Bundle args) {
        setArguments(args);
    }

    /** startActivity */
    public final void a0(android.content.Intent intent) {
        startActivity(intent);
    }
}
