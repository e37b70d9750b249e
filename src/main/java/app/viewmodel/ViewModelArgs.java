/*
 * Groups the inputs for creating a view model together with the store and registry it belongs to;
 * every field is final and set once.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.v0_2;

import runtime.Intrinsics;

import g1.c;

public final class ViewModelArgs<T> {
    public final hd.b_2<T> clazz;
    public final xe.a_2 parameters;
    public final bd.a_2<we.a_2> creationExtras;
    public final Bundle defaultArgs;
    public final v0_2 viewModelStore;
    public final c savedStateRegistry;

    public ViewModelArgs(final hd.b_2<T> clazz,
                         final xe.a_2 parameters,
                         final bd.a_2<? extends we.a_2> creationExtras,
                         final Bundle defaultArgs,
                         final v0_2 viewModelStore,
                         final c savedStateRegistry) {
        // Only viewModelStore is passed to Intrinsics.f; the others are stored as given.
        Intrinsics.f("viewModelStore", viewModelStore);
        this.clazz = clazz;
        this.parameters = parameters;
        // The wildcard type is cast to the field's exact type. Generics are erased, so this cast
        // does no check at runtime.
        this.creationExtras = (bd.a_2<we.a_2>) creationExtras;
        this.defaultArgs = defaultArgs;
        this.viewModelStore = viewModelStore;
        this.savedStateRegistry = savedStateRegistry;
    }
}
