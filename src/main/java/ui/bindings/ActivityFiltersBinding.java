/*
 * Binds activity_filters: bind looks up eleven required child views by id and builds the binding,
 * and both inflate overloads inflate the layout and pass its root to bind. A missing view ends
 * bind with a NullPointerException naming that view's resource, which firstMissingId finds by
 * checking the ids in the same order as the null checks. Four of the sixteen view fields repeat
 * another field's view, so the binding holds the root plus eleven distinct views.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AppToolbar;
import kg.eltavel.app.ui.custom_views.BrandGroupView;
import kg.eltavel.app.ui.custom_views.CustomEditText;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

/**
 * The view binding of activity_filters. The filter screen's Kotlin code and its Java listeners
 * know some views by two names: brandContainer/brandSelector, etSuggestedAmount/etPrice,
 * swOnlyNew/cbNew and btnAction/btnShow each name one view.
 */
public final class ActivityFiltersBinding implements q1.a_2 {
    public final LinearLayout rootView;
    public final AppToolbar appToolbar;
    public final BrandGroupView brandContainer;
    public final BrandGroupView brandSelector;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout llDependedFields;
    public final PseudoSpinner psModel;
    public final PseudoSpinner psColor;
    public final PseudoSpinner psStorage;
    public final PseudoSpinner psRam;
    public final CustomEditText etSuggestedAmount;
    public final CustomEditText etPrice;
    public final SwitchCompat swOnlyNew;
    public final SwitchCompat cbNew;
    public final MaterialButton btnAction;
    public final MaterialButton btnShow;

    public ActivityFiltersBinding(LinearLayout rootView, AppToolbar appToolbar, BrandGroupView brandContainer,
            ShimmerFrameLayout shimmer, LinearLayout llDependedFields, PseudoSpinner psModel, PseudoSpinner psColor,
            PseudoSpinner psStorage, PseudoSpinner psRam, CustomEditText etSuggestedAmount, SwitchCompat swOnlyNew,
            MaterialButton btnAction) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.brandContainer = brandContainer;
        // Both names hold the one BrandGroupView found under brand_container, so a listener set
        // through either reaches the same view.
        this.brandSelector = brandContainer;
        this.shimmer = shimmer;
        this.llDependedFields = llDependedFields;
        this.psModel = psModel;
        this.psColor = psColor;
        this.psStorage = psStorage;
        this.psRam = psRam;
        this.etSuggestedAmount = etSuggestedAmount;
        // etPrice and etSuggestedAmount are one CustomEditText, so text read through either name
        // is the same.
        this.etPrice = etSuggestedAmount;
        this.swOnlyNew = swOnlyNew;
        // cbNew is the sw_only_new switch, not a separate checkbox.
        this.cbNew = swOnlyNew;
        this.btnAction = btnAction;
        // btnShow is the btn_action button.
        this.btnShow = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        // The root is the view bind was given, cast to LinearLayout.
        return rootView;
    }

    public static ActivityFiltersBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated standalone and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so bind always
        // receives the inflated root rather than parent; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFiltersBinding bind(View rootView) {
        // findChildViewById searches only below rootView and yields null when the id is absent,
        // which the check below turns into an exception.
        AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, R.id.app_toolbar);
        BrandGroupView brandContainer = ViewBindings.findChildViewById(rootView, R.id.brand_container);
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
        LinearLayout llDependedFields = ViewBindings.findChildViewById(rootView, R.id.ll_depended_fields);
        PseudoSpinner psModel = ViewBindings.findChildViewById(rootView, R.id.ps_model);
        PseudoSpinner psColor = ViewBindings.findChildViewById(rootView, R.id.ps_color);
        PseudoSpinner psStorage = ViewBindings.findChildViewById(rootView, R.id.ps_storage);
        PseudoSpinner psRam = ViewBindings.findChildViewById(rootView, R.id.ps_ram);
        CustomEditText etSuggestedAmount = ViewBindings.findChildViewById(rootView, R.id.et_suggested_amount);
        SwitchCompat swOnlyNew = ViewBindings.findChildViewById(rootView, R.id.sw_only_new);
        MaterialButton btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (appToolbar == null || brandContainer == null || shimmer == null || llDependedFields == null
                || psModel == null || psColor == null || psStorage == null || psRam == null
                || etSuggestedAmount == null || swOnlyNew == null || btnAction == null) {
            // For example, if ps_color is the first absent id, firstMissingId returns it and the
            // message ends with its resource name.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(firstMissingId(rootView))));
        }
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        return new ActivityFiltersBinding((LinearLayout) rootView, appToolbar, brandContainer, shimmer,
                llDependedFields, psModel, psColor, psStorage, psRam, etSuggestedAmount, swOnlyNew, btnAction);
    }

    private static int firstMissingId(View rootView) {
        // The order matches the null checks above, so the first absent view is the one reported.
        int[] ids = {R.id.app_toolbar, R.id.brand_container, R.id.shimmer, R.id.ll_depended_fields, R.id.ps_model,
                R.id.ps_color, R.id.ps_storage, R.id.ps_ram, R.id.et_suggested_amount, R.id.sw_only_new,
                R.id.btn_action};
        for (int id : ids) {
            // findViewById also matches rootView itself, whereas findChildViewById looks only at
            // its descendants.
            if (rootView.findViewById(id) == null) {
                return id;
            }
        }
        // Reached only when findViewById finds every id; the root's own id is then named instead.
        return rootView.getId();
    }
}
