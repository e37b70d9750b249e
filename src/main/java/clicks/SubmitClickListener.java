package clicks;

import android.view.View;

import app.ui.base.RequiredAuthFragment;

import kg.eltavel.app.ui.auth.AuthActivity;

/**
 * Click listener whose kind selects the target type and what a click does.
 */
public final class SubmitClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public SubmitClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 3:
            // "sign in" on the sign-in-required sheet opens the auth screen
            AuthActivity.Starter.start(((RequiredAuthFragment) this.target).requireContext());
            return;
         default:
            throw new IllegalStateException("No click action of kind " + this.kind);
      }
   }
}
