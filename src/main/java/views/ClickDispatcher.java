/*
 * Click listener that invokes its stored action on every click; kind chooses between the
 * toolbar-icon case and the remove case.
 */
package views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Function0<?> action;

   public ClickDispatcher(int kind, Function0<?> action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Any kind other than 0 falls through to the default case.
      switch (this.kind) {
         case 0:
            // toolbar icon click
            this.action.invoke();
            return;
         default:
            // remove click
            this.action.invoke();
            return;
      }
   }
}
