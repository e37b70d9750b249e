package views;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final bd.a_2 action;

   public ClickDispatcher(int kind, bd.a_2 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Both branches invoke the same action, so kind 0 and any other value behave identically.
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
