/*
 * Resets the whole filter screen. The view model gets a fresh Filter first. Then the brand
 * selector, the model, colour, storage and RAM spinners, the price field, the new-only checkbox
 * and the show button return to their starting state, and updateResetButton runs at the end.
 */
package app.filters;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Filter;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;
import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.Unit;

import ui.bindings.ActivityFiltersBinding;

import views.Views;

public final class FilterResetAction extends KotlinLambda implements ZeroArgFunction {
    public final FilterActivity activity;

    public FilterResetAction(FilterActivity filterActivity) {
        super(0);
        this.activity = filterActivity;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        FilterActivity filterActivity = this.activity;
        FilterViewModel filterViewModel = (FilterViewModel) filterActivity.getViewModel();
        filterViewModel.getClass();
        // The filter object is replaced rather than having its fields cleared, so any holder of
        // the old reference keeps the old values.
        filterViewModel.filter = new Filter(null, null, null, null, null, null, null, false, 255, null);
        ActivityFiltersBinding activityFiltersBinding = (ActivityFiltersBinding) filterActivity.getBinding();
        activityFiltersBinding.brandSelector.clear();
        PseudoSpinner pseudoSpinner = activityFiltersBinding.psModel;
        Intrinsics.checkValueNonNull("psModel", pseudoSpinner);
        // The model spinner is hidden while colour, storage and RAM are shown again;
        // setVisibility(0) is View.VISIBLE.
        Views.hide(pseudoSpinner);
        View view = activityFiltersBinding.psColor;
        Intrinsics.checkValueNonNull("psColor", view);
        view.setVisibility(0);
        View view2 = activityFiltersBinding.psStorage;
        Intrinsics.checkValueNonNull("psStorage", view2);
        view2.setVisibility(0);
        View view3 = activityFiltersBinding.psRam;
        Intrinsics.checkValueNonNull("psRam", view3);
        view3.setVisibility(0);
        activityFiltersBinding.etPrice.getText().clear();
        activityFiltersBinding.cbNew.setChecked(false);
        MaterialButton materialButton = activityFiltersBinding.btnShow;
        // The show button gets its default label back and is enabled, whatever state it was left
        // in.
        materialButton.setText(R.string.show_ads);
        materialButton.setEnabled(true);
        ActivityFiltersBinding activityFiltersBinding2 = (ActivityFiltersBinding) filterActivity.getBinding();
        activityFiltersBinding2.psModel.resetToPlaceholder();
        activityFiltersBinding2.psColor.resetToPlaceholder();
        activityFiltersBinding2.psStorage.resetToPlaceholder();
        activityFiltersBinding2.psRam.resetToPlaceholder();
        // Runs last, after both the filter and every view have been reset.
        filterActivity.updateResetButton();
        return Unit.INSTANCE;
    }
}
