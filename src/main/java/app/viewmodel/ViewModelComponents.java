/*
 * Pairs a viewModelStore with a savedStateRegistry in two final fields that the constructor sets
 * once.
 */
package app.viewmodel;

import androidx.lifecycle.v0_2;

import g1.c;

public final class ViewModelComponents {
    public final v0_2 viewModelStore;
    public final c savedStateRegistry;

    public ViewModelComponents(final v0_2 viewModelStore, final c savedStateRegistry) {
        this.viewModelStore = viewModelStore;
        this.savedStateRegistry = savedStateRegistry;
    }
}
