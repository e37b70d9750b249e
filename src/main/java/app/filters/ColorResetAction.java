/*
 * Bound reference to FilterActivity.onColorResetClick. Invoking it clears the colour id on the
 * view model's filter and only then calls applyFilters, so the cleared value is already in place
 * when filters are re-applied.
 */
package app.filters;

import functions.ZeroArgFunction;

import runtime.MethodReference;

import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.Unit;

public final class ColorResetAction extends MethodReference implements ZeroArgFunction {
    public ColorResetAction(Object obj) {
        super(obj, FilterActivity.class, "onColorResetClick", "onColorResetClick()V");
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        FilterActivity filterActivity = (FilterActivity) this.receiver;
        ((FilterViewModel) filterActivity.getViewModel()).filter.setColorId(null);
        filterActivity.applyFilters();
        return Unit.INSTANCE;
    }
}
