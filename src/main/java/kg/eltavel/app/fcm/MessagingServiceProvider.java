/*
 * Supplies the AppPreferences dependency for the messaging service. Its invoke method takes the
 * Koin container reachable from the stored ComponentCallbacks and fetches AppPreferences with no
 * qualifier and no parameters.
 */
package kg.eltavel.app.fcm;

import android.content.ComponentCallbacks;

import bd.a_2;

import cd.j_2;
import cd.u;

import preferences.AppPreferences;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class MessagingServiceProvider extends j_2 implements a_2 {
   public final ComponentCallbacks $this_injectedLazy;

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.$this_injectedLazy).get(u.a(AppPreferences.class), null, null);
   }

   public MessagingServiceProvider(ComponentCallbacks callbacks) {
      super(0);
      this.$this_injectedLazy = callbacks;
   }
}
