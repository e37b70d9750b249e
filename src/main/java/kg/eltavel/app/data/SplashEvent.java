/*
 * Defines two singleton events a splash view model can emit, one for each activity to open next.
 * The abstract base has a private constructor, which subclasses reach through the public marker
 * constructor by passing null.
 */
package kg.eltavel.app.data;

import cd.e_2;

public abstract class SplashEvent extends VmEvent {
   private SplashEvent() {
   }

   public SplashEvent(e_2 $constructor_marker) {
      this();
   }

   public static final class OpenAuthActivity extends SplashEvent {
      public static final SplashEvent.OpenAuthActivity INSTANCE = new SplashEvent.OpenAuthActivity();

      private OpenAuthActivity() {
         super(null);
      }
   }

   public static final class OpenMainActivity extends SplashEvent {
      public static final SplashEvent.OpenMainActivity INSTANCE = new SplashEvent.OpenMainActivity();

      private OpenMainActivity() {
         super(null);
      }
   }
}
