/*
 * Bound reference to FilterActivity.onModelResetClick. Invoking it clears the product id on the
 * view model's filter, resets the storage and colour spinners through Views.reset, and then calls
 * applyFilters.
 */
package app.filters;

import functions.ZeroArgFunction;

import runtime.Intrinsics;
import runtime.MethodReference;

import kg.eltavel.app.ui.custom_views.PseudoSpinner;
import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.Unit;

import ui.bindings.ActivityFiltersBinding;

import views.Views;

public final class ModelResetAction extends MethodReference implements ZeroArgFunction {
    public ModelResetAction(Object obj) {
        super(obj, FilterActivity.class, "onModelResetClick", "onModelResetClick()V");
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        FilterActivity filterActivity = (FilterActivity) this.receiver;
        ((FilterViewModel) filterActivity.getViewModel()).filter.setProductId(null);
        PseudoSpinner pseudoSpinner = ((ActivityFiltersBinding) filterActivity.getBinding()).psStorage;
        Intrinsics.checkValueNonNull("vb.psStorage", pseudoSpinner);
        // Storage and colour are reset together with the model. applyFilters is called only after
        // the product id and both spinners have been cleared.
        Views.reset(pseudoSpinner);
        PseudoSpinner pseudoSpinner2 = ((ActivityFiltersBinding) filterActivity.getBinding()).psColor;
        Intrinsics.checkValueNonNull("vb.psColor", pseudoSpinner2);
        Views.reset(pseudoSpinner2);
        filterActivity.applyFilters();
        return Unit.INSTANCE;
    }
}
