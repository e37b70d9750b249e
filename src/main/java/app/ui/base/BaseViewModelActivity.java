/*
 * Activity base that pairs a binding with a view model, obtained through Koin's stateViewModel for
 * the class given to the constructor. After the base onCreate, it observes the view model's events
 * through a ConstantProvider. It observes loadingState through EventDispatcher kind 0, which shows
 * or hides the progress dialog.
 */
package app.ui.base;

import android.os.Bundle;

import eltavel.widgets.NoOpSupplier;

import extensions.LiveDataExtensions;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

public abstract class BaseViewModelActivity<VB extends q1.a_2, VM extends BaseViewModel> extends BaseActivity<VB> {

	public final Lazy<VM> viewModelLazy;

	public BaseViewModelActivity(KClass<VM> viewModelClass) {
		viewModelLazy = ActivityStateVMKt.stateViewModel(this, null, ScopeExtKt.emptyState(), viewModelClass, null);
	}

	public final VM getViewModel() {
		return (VM) viewModelLazy.getValue();
	}

	public void observeEvents() {
		getViewModel().events.e(this, new ConstantProvider(0, this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Observation starts only after the base onCreate has set the content and run initViews,
		// so handlers find the views in place.
		observeEvents();
		getViewModel().loadingState.e(this, new EventDispatcher(0, this));
	}

	/**
	 * Null messages are dropped without showing anything.
	 */
	public void showMessage(String message) {
		if (message != null) LiveDataExtensions.showMessage(this, message, NoOpSupplier.INSTANCE);
	}

	/** Shows an error the view model reported; screens may show it their own way. */
	public void showError(String message) {
		showMessage(message);
	}

}
