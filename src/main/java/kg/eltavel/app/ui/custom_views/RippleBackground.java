/*
 * Draws concentric circles centred in this layout that grow and fade on an endless loop, staggered
 * so they start one after another. The constructor reads colour, sizes, timing, count, scale and
 * fill type from styled attributes, creates one invisible RippleCircle child per ripple with three
 * repeating animators each, and gathers all of them in one AnimatorSet. Nothing shows or moves
 * until startAnimation reveals the circles and starts the set, once. In the layout editor all of
 * this setup is skipped.
 */
package kg.eltavel.app.ui.custom_views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import java.util.ArrayList;

import kg.eltavel.app.R;

import androidx.core.content.ContextCompat;

public class RippleBackground extends RelativeLayout {
    private static final int DEFAULT_DURATION_TIME = 3000;
    private static final int DEFAULT_FILL_TYPE = 0;
    private static final int DEFAULT_NUMBER_RIPPLES = 6;
    private static final float DEFAULT_TRANSITION_SCALE = 2.0f;
    /**
     * Like paint, built only outside edit mode, so in the layout editor it stays null.
     */
    public AnimatorSet animatorSet;
    public Paint paint;
    public ArrayList<RippleCircle> ripples;
    public float rippleStrokeWidth;
    public float rippleRadius;
    /**
     * Guards startAnimation so a second call neither restarts the set nor re-shows the circles.
     */
    public boolean started;

    public final class RippleCircle extends View {
        public RippleCircle(Context paramContext) {
            super(paramContext);
            // Hidden until startAnimation, so the circles don't appear as static discs before the
            // animation runs.
            setVisibility(INVISIBLE);
        }

        @Override
        public final void onDraw(Canvas canvas) {
            // The circle is centred in its square child and shrunk by the stroke width: radius 60
            // with stroke 4 gives a 128-pixel square, centre 64, drawn radius 56; in fill mode the
            // stroke is 0, so radius 64 gives centre 64 and drawn radius 64.
            canvas.drawCircle(rippleRadius + rippleStrokeWidth, rippleRadius + rippleStrokeWidth, rippleRadius - rippleStrokeWidth, paint);
        }
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        started = false;
        ripples = new ArrayList<>();
        if (!isInEditMode()) {
            // Indices in rippleButtonAttrs: 0 colour, 1 delay, 2 duration, 3 radius, 4 count, 5
            // scale, 6 stroke width, 7 fill type; each unset one falls back to the default passed
            // with it.
            TypedArray a = context.obtainStyledAttributes(attrs, AppUtils.rippleButtonAttrs);
            int color = a.getColor(0, ContextCompat.getColor(context, R.color.color_primary));
            rippleStrokeWidth = a.getDimension(6, getResources().getDimension(R.dimen.rippleStrokeWidth));
            rippleRadius = a.getDimension(3, getResources().getDimension(R.dimen.rippleRadius));
            int durationTime = a.getInt(2, DEFAULT_DURATION_TIME);
            int rippleDelay = a.getInt(1, 3000);
            int rippleNumber = a.getInt(4, DEFAULT_NUMBER_RIPPLES);
            float transitionScale = a.getFloat(5, DEFAULT_TRANSITION_SCALE);
            int type = a.getInt(7, DEFAULT_FILL_TYPE);
            a.recycle();

            paint = new Paint();
            paint.setAntiAlias(true);

            if (type == DEFAULT_FILL_TYPE) {
                // Fill mode zeroes the stroke width, so both the child size and the drawn radius
                // depend on the radius alone.
                rippleStrokeWidth = DEFAULT_FILL_TYPE;
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setColor(color);

            // Every child is a square of side 2 × (radius + stroke), centred on the same point;
            // this one params object is shared by all children.
            LayoutParams layoutParams = new LayoutParams(
                    (int) ((rippleRadius + rippleStrokeWidth) * 2),
                    (int) ((rippleRadius + rippleStrokeWidth) * 2));

            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);

            animatorSet = new AnimatorSet();
            // AnimatorSet applies its interpolator to every child animation when the set starts,
            // so this curve governs all the ripples.
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            ArrayList<Animator> animatorList = new ArrayList<>();
            for (int i = 0; i < rippleNumber; i++) {
                RippleCircle rippleView = new RippleCircle(context);
                addView(rippleView, layoutParams);
                ripples.add(rippleView);

                // Scaling from 1.0 to transitionScale grows the circle about its centre pivot,
                // e.g. 2.0 doubles it, while the alpha animator below fades it to transparent over
                // the same duration.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, View.SCALE_X, 1.0f, transitionScale);
                scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
                // Only the first run waits: ripple i starts after i × delay ms, so with the
                // defaults of six ripples and 3000 ms the starts fall at 0, 3000, … 15000 ms;
                // RESTART repeats then replay with no delay.
                scaleXAnimator.setStartDelay(i * rippleDelay);
                scaleXAnimator.setDuration(durationTime);
                scaleXAnimator.setInterpolator(new AccelerateInterpolator());
                animatorList.add(scaleXAnimator);

                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, View.SCALE_Y, 1.0f, transitionScale);
                scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
                scaleYAnimator.setStartDelay(i * rippleDelay);
                scaleYAnimator.setDuration(durationTime);
                scaleXAnimator.setInterpolator(new AccelerateInterpolator());
                animatorList.add(scaleYAnimator);

                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, View.ALPHA, 1.0f, 0f);
                alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
                alphaAnimator.setStartDelay(i * rippleDelay);
                alphaAnimator.setDuration(durationTime);
                scaleXAnimator.setInterpolator(new AccelerateInterpolator());
                animatorList.add(alphaAnimator);
            }
            // All 3 × rippleNumber animators start together and the stagger comes only from their
            // own start delays; a rippleNumber of 0 leaves both the children and the set empty.
            animatorSet.playTogether(animatorList);
        }
    }

    /** The library's name for startAnimation. */
    public final void startRippleAnimation() {
        startAnimation();
    }

    public final void startAnimation() {
        if (!started) {
            for (RippleCircle rippleView : ripples) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            started = true;
        }
    }
}
