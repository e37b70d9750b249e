package app.ui.base;

import android.os.Bundle;

import eltavel.widgets.NoOpSupplier;

import extensions.LiveDataExtensions;

/**
 * Adds a lazily created view model to BaseActivity and wires its event and loading streams in
 * onCreate.
 */
public abstract class BaseViewModelActivity<VB extends q1.a_2, VM extends BaseViewModel> extends BaseActivity<VB> {

	public final qc.c viewModelLazy;

	public BaseViewModelActivity(cd.d_2 viewModelClass) {
		le.a_2 factory = new le.a_2(this);
		// The view model is resolved on the first getViewModel call, not at construction time.
		viewModelLazy = v2.f_2.u(3, new le.b_2(this, null, null, factory, viewModelClass, null));
	}

	public final VM getViewModel() {
		return (VM) viewModelLazy.getValue();
	}

	public void observeEvents() {
		getViewModel().events.e(this, new ConstantProvider(0, this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call runs first, so the binding and views are ready before the observers
		// start.
		super.onCreate(savedInstanceState);
		observeEvents();
		// The loading state turns the shared progress dialog on and off through EventDispatcher
		// kind 0.
		getViewModel().loadingState.e(this, new EventDispatcher(0, this));
	}

	public void showMessage(String message) {
		// A null message is ignored.
		if (message != null) LiveDataExtensions.showMessage(this, message, NoOpSupplier.INSTANCE);
	}

}
