package app.ui.base;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.q0_2;

import bd.l;

import cd.i_2;

import java.util.HashMap;

import kg.eltavel.app.data.ProfileEvents;
import kg.eltavel.app.data.VmEvent;

import ld.k0_2;
import ld.r1;
import ld.s1_2;
import ld.y_2;

import qd.m_2;

/**
 * Base view model with an event stream, a loading flag and a shared coroutine scope for launched
 * work.
 */
public abstract class BaseViewModel  extends q0_2 {

	 public final z9.a_2<VmEvent> events = new z9.a_2<>();
	 public final d0_2<Boolean> loadingState = new d0_2<>();


	 public final r1 launchInScope(final l function1, final boolean showLoading) {

		 HashMap tags = a;
		 Object scope;
		 // Looks up an existing scope under the same key, under the tags lock, so every launch
		 // shares one scope.
		 if (tags == null) {
			 scope = null;
		 } else {
			 synchronized (tags) {
				 scope = a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
			 }
		 }
		 y_2 viewModelScope = (y_2) scope;
		 // With no stored scope, a new one is built from a fresh job and the m_2 dispatcher and
		 // stored under the key.
		 if (viewModelScope == null) {
			 s1_2 job = new s1_2(null);
			 rd.c defaultDispatcher = k0_2.a;
			 tc.f_2 context = tc.f_2.a_2.a_3.c(job, m_2.a.o0());
			 viewModelScope = d("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.g_2(context));
		 }
		 // Each call starts a LaunchBlock in the shared scope and passes showLoading and the
		 // function to it.
		 return v2.f_2.t(viewModelScope, null, 0, new LaunchBlock(this, showLoading, function1, null), 3);
	 }


	 {
		 new r9.h_2();
	 }

	 public final void postEvent(final ProfileEvents profileEvents) {
		 i_2.f("event", profileEvents);
		 this.events.j(profileEvents);
	 }
}
