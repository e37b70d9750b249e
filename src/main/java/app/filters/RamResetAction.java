/*
 * Bound reference registered as onRamResetClick. Invoking it casts the receiver to FilterActivity,
 * calls clearRam and returns Unit, leaving every RAM-related state change to that method.
 */
package app.filters;

import functions.ZeroArgFunction;

import runtime.MethodReference;

import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.Unit;

public final class RamResetAction extends MethodReference implements ZeroArgFunction {
    public RamResetAction(Object obj) {
        super(obj, FilterActivity.class, "onRamResetClick", "onRamResetClick()V");
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        FilterActivity filterActivity = (FilterActivity) this.receiver;
        filterActivity.clearRam();
        return Unit.INSTANCE;
    }
}
