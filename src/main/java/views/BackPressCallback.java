/*
 * Zero-argument callback that calls the given activity's onBackPressed and returns qc.j_2.a.
 */
package views;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressCallback extends cd.j_2 implements bd.a_2 {
   public final AppCompatActivity activity;

   public BackPressCallback(AppCompatActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.onBackPressed();
      return qc.j_2.a;
   }
}
