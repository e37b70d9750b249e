package com.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.reaction.AdvertActionCallback;
import app.reaction.DrawableUtils;
import app.reaction.ReactionIcon;
import app.reaction.ReactionType;

/**
 * Stands in for LikeButton (com.like.LikeButton, com.github.jd-alexander:LikeButton), which is
 * not served here: a heart that a tap turns on or off, with a short pop when it turns on, telling
 * its listener. It draws with the library's helpers the app keeps in app.reaction (the icon list,
 * the resizing and the interpolation). Only what the app calls: the listener and the liked state;
 * a click listener set by the app replaces the toggle, as in the library.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private static final int ICON_SIZE_DP = 25;

    private final ImageView icon;
    private final Drawable onDrawable;
    private final Drawable offDrawable;
    private AdvertActionCallback likeListener;
    private boolean liked;

    /**
     * Unlike the library, which reads its XML attributes (icon, size, drawables, initial state),
     * this stub ignores them and is always an unliked 25 dp heart.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(ICON_SIZE_DP * context.getResources().getDisplayMetrics().density);
        ReactionIcon heart = null;
        for (Object item : DrawableUtils.createReactionList()) {
            if (((ReactionIcon) item).type == ReactionType.Heart) heart = (ReactionIcon) item;
        }
        onDrawable = DrawableUtils.toBitmapDrawable(context, ContextCompat.getDrawable(context, heart.onIcon), size, size);
        offDrawable = DrawableUtils.toBitmapDrawable(context, ContextCompat.getDrawable(context, heart.offIcon), size, size);
        icon = new ImageView(context);
        icon.setImageDrawable(offDrawable);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
        setOnClickListener(this);
    }

    public void setOnLikeListener(AdvertActionCallback listener) {
        likeListener = listener;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        icon.setImageDrawable(liked ? onDrawable : offDrawable);
    }

    @Override
    public void onClick(View view) {
        if (!isEnabled()) return;
        setLiked(!liked);
        if (liked) pop();
        if (likeListener != null) {
            if (liked) likeListener.onLikeClick();
            else likeListener.onDislikeClick();
        }
    }

    /** Scales the icon from 1.3 down to its size. */
    private void pop() {
        // Only the icon scales here; the library also bursts a circle and dots around it.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            float scale = (float) DrawableUtils.interpolate(a.getAnimatedFraction(), 0, 1, 1.3, 1.0);
            icon.setScaleX(scale);
            icon.setScaleY(scale);
        });
        animator.start();
    }
}
