package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for Facebook's Shimmer (com.facebook.shimmer:shimmer), which is not served here: a
 * FrameLayout whose content pulses between full and faint while the shimmer runs, marking
 * placeholder content as loading. Only the members the app calls are here.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private static final long PULSE_DURATION_MS = 800;

    /**
     * Fades the whole view, unlike Shimmer, which sweeps a highlight across it.
     */
    private final ObjectAnimator pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse.setDuration(PULSE_DURATION_MS);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void startShimmer() {
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    public void stopShimmer() {
        pulse.cancel();
        setAlpha(1f);
    }
}
