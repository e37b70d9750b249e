/*
 * Touch listener for a SingleWaveButtonView. A press starts the ripple, sets a hold deadline three
 * seconds ahead and launches WaveButtonHoldCoroutine on GlobalScope. A release or cancel ends the
 * ripple and sets the deadline back to zero.
 */
package views;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kg.eltavel.app.ui.custom_views.RippleBackground;
import kg.eltavel.app.ui.custom_views.SingleWaveButtonView;

import kotlinx.coroutines.GlobalScope;

public final class WaveButtonTouchListener implements View.OnTouchListener {
   public final SingleWaveButtonView button;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      SingleWaveButtonView button = this.button;
      int action = event.getAction();
      if (action != MotionEvent.ACTION_DOWN) {
         // Any action other than down, up or cancel is not consumed and leaves the ripple and
         // deadline untouched.
         if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
         }

         // stop the ripple animation on release or cancel
         RippleBackground ripple = button.binding.rippleBackground;
         // Only a ripple that is running gets ended, and the started flag is then cleared to
         // match.
         if (ripple.started) {
            ripple.animatorSet.end();
            ripple.started = false;
         }

         // Zero replaces the deadline that was set on press.
         button.holdDeadline = 0L;
      } else {
         button.binding.rippleBackground.startRippleAnimation();
         long currentTimeMillis = System.currentTimeMillis();
         // For example, a press at 1,000,000 ms gives a deadline of 1,003,000 ms.
         button.holdDeadline = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
         v2.f_2.t(GlobalScope.INSTANCE, null, 0, new WaveButtonHoldCoroutine(button, null), 3);
      }

      // Down, up and cancel events are all consumed.
      return true;
   }

   public WaveButtonTouchListener(SingleWaveButtonView button) {
      this.button = button;
   }
}
