/*
 * Animator listener that moves a ZoomageView's image matrix away from a target matrix by fractions
 * of given translation and scale deltas. On each frame it copies targetMatrix, adds each delta
 * times the animated value to the matching entry, and sets the result on the view. startMatrix
 * begins as a copy of the view's matrix but is overwritten every frame, so it and values serve as
 * reused buffers.
 */
package views;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import kg.eltavel.app.ui.custom_views.ZoomageView;

public final class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ZoomageView view;
   public final Matrix targetMatrix;
   public final float translateX;
   public final float translateY;
   public final float scaleX;
   public final float scaleY;
   public final Matrix startMatrix;
   public final float[] values;

   public ZoomAnimationUpdateListener(ZoomageView view, Matrix targetMatrix, float translateX, float translateY, float scaleX, float scaleY) {
      this.view = view;
      this.targetMatrix = targetMatrix;
      this.translateX = translateX;
      this.translateY = translateY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.startMatrix = new Matrix(view.getImageMatrix());
      this.values = new float[9];
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animated value must be a Float. For example, at 0.5 with translateX 100, the x
      // translation ends up 50 past the target's.
      float progress = (Float)animator.getAnimatedValue();
      // Resetting from targetMatrix on every frame keeps the deltas from piling up across frames.
      this.startMatrix.set(this.targetMatrix);
      this.startMatrix.getValues(this.values);
      float[] array = this.values;
      // matrix indices: 2 translate x, 5 translate y, 0 scale x, 4 scale y
      array[2] += this.translateX * progress;
      array[5] += this.translateY * progress;
      array[0] += this.scaleX * progress;
      array[4] += this.scaleY * progress;
      this.startMatrix.setValues(array);
      // The view receives the same Matrix instance on every frame.
      this.view.setImageMatrix(this.startMatrix);
   }
}
