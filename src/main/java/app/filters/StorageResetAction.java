/*
 * Bound reference registered as onStorageResetClick. Invoking it casts the receiver to
 * FilterActivity, calls clearStorage and returns Unit, leaving every storage-related state change
 * to that method.
 */
package app.filters;

import functions.ZeroArgFunction;

import runtime.MethodReference;

import kg.eltavel.app.ui.filters.FilterActivity;

import kotlin.Unit;

public final class StorageResetAction extends MethodReference implements ZeroArgFunction {
    public StorageResetAction(Object obj) {
        super(obj, FilterActivity.class, "onStorageResetClick", "onStorageResetClick()V");
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        FilterActivity filterActivity = (FilterActivity) this.receiver;
        filterActivity.clearStorage();
        return Unit.INSTANCE;
    }
}
