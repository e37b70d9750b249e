/*
 * Base view model with an events holder and a loadingState holder that screens observe. postEvent
 * pushes a ProfileEvents item into events. launchInScope starts a LaunchBlock in the view model's
 * coroutine scope.
 */
package app.ui.base;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bd.l;

import cd.i_2;

import com.google.gson.Gson;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.data.VmEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class BaseViewModel  extends ViewModel {

	 public final z9.a_2<VmEvent> events = new z9.a_2<>();
	 public final d0_2<Boolean> loadingState = new d0_2<>();


	 /**
	  * The LaunchBlock gets this view model, showLoading and function1. The returned Job lets
	  * callers cancel the work.
	  */
	 public final Job launchInScope(final l function1, final boolean showLoading) {

		 CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
		 return v2.f_2.t(viewModelScope, null, 0, new LaunchBlock(this, showLoading, function1, null), 3);
	 }


	 {
		 new Gson();
	 }

	 public final void postEvent(final ProfileEvents profileEvents) {
		 i_2.f("event", profileEvents);
		 this.events.j(profileEvents);
	 }
}
