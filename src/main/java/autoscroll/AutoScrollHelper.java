/*
 * Scrolls a ListView automatically while a finger rests near its top or bottom edge. onTouch turns
 * each down or move position into per-axis velocities with a() and stores them in the shared a_3
 * state. When the list can still scroll that way, it starts the b_2 runnable, either at once or
 * after the tap-timeout delay. Each run of b_2 scrolls the list by a delta from a_3's ramp value,
 * and d() starts a ramp-down on up or cancel. Only the vertical velocity moves the list, and the
 * instance must be a ListViewAutoScrollHelper, because e() and the runnable cast to it.
 */
package autoscroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import h0.a0_2;
import h0.l0_2;

import java.util.WeakHashMap;

public abstract class AutoScrollHelper
implements View.OnTouchListener {
    /**
     * The tap timeout becomes the default start delay h, so a brief touch near the edge ends
     * before any scrolling begins.
     */
    public static final int q = ViewConfiguration.getTapTimeout();
    /**
     * True from the moment a scroll is started until the runnable or d() finishes it; onTouch
     * starts nothing while it is set.
     */
    public boolean o;
    /**
     * Gate for onTouch: while false, every event is ignored.
     */
    public boolean p;
    public int h;
    public b_2 d;
    /**
     * Edge type read by c(): 0 and 1 scale strength inside the edge band, 1 also gives full
     * strength outside the view while scrolling, and 2 counts only positions outside the view.
     */
    public int g;
    /**
     * Ramp and velocity state shared by onTouch, d() and the runnable.
     */
    public final a_3 a = new a_3();
    public final View c;
    public final AccelerateInterpolator b = new AccelerateInterpolator();
    /**
     * Per axis: e is the edge band as a fraction of the view size, f caps that band in pixels, i
     * is velocity as a fraction of target size, and j and k bound the velocity in pixels per
     * millisecond.
     */
    public float[] e = new float[]{0.0f, 0.0f};
    public float[] f = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] i = new float[]{0.0f, 0.0f};
    public float[] j = new float[]{0.0f, 0.0f};
    public float[] k = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * n records that a cancel event is still owed to the target, l that this gesture already used
     * its start delay, and m that the runnable must initialise the ramp before its first scroll.
     */
    public boolean n;
    public boolean l;
    public boolean m;

    public AutoScrollHelper(View view) {
        this.c = view;
        // Velocities are converted from dp per second to pixels per millisecond: at density 2,
        // 1575 becomes 3150 px/s, so 3.15 px/ms, and the minimum becomes 0.63 px/ms.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float velocity = (int)(1575.0f * density + 0.5f);
        this.k[0] = velocity /= 1000.0f;
        this.k[1] = velocity;
        velocity = (int)(315.0f * density + 0.5f);
        this.j[0] = velocity /= 1000.0f;
        this.j[1] = velocity;
        this.g = 1;
        this.f[0] = Float.MAX_VALUE;
        this.f[1] = Float.MAX_VALUE;
        this.e[0] = 0.2f;
        this.e[1] = 0.2f;
        this.i[0] = 0.001f;
        this.i[1] = 0.001f;
        this.h = q;
        // Ramp-up and the longest ramp-down both last 500 ms.
        this.a.a = 500;
        this.a.b = 500;
    }

    // Computes the scroll velocity on one axis from how deep the touch point lies in the edge areas.
    public final float a(int axis, float coordinate, float size, float targetSize) {
        // With a 1000 px view the band is 0.2 * 1000 = 200 px, unless f is smaller.
        float edgeSize = AutoScrollHelper.b(this.e[axis] * size, 0.0f, this.f[axis]);
        float leading = this.c(coordinate, edgeSize);
        // Trailing strength minus leading strength, so positive means near the bottom or right
        // edge and negative means near the top or left.
        float value = this.c(size - coordinate, edgeSize) - leading;
        float edgeValue;
        if (value < 0.0f) {
            // AccelerateInterpolator squares its input, so strength grows slowly near the band's
            // inner border. Example: touch at 50 of 1000 gives leading 1 - 50/200 = 0.75, value
            // -0.75 and edgeValue -0.5625.
            edgeValue = AutoScrollHelper.b(-this.b.getInterpolation(-value), -1.0f, 1.0f);
        } else if (!(value > 0.0f)) {
            edgeValue = 0.0f;
        } else {
            edgeValue = AutoScrollHelper.b(this.b.getInterpolation(value), -1.0f, 1.0f);
        }
        if (edgeValue == 0.0f) {
            return 0.0f;
        }
        float relativeVelocity = this.i[axis];
        float minimumVelocity = this.j[axis];
        float maximumVelocity = this.k[axis];
        // Continuing the example with a 1000 px target: 0.001 * 1000 = 1, so 0.5625 is raised to
        // the 0.63 minimum and the result is -0.63.
        float velocity = relativeVelocity * targetSize;
        if (edgeValue > 0.0f) {
            return AutoScrollHelper.b(edgeValue * velocity, minimumVelocity, maximumVelocity);
        }
        return -AutoScrollHelper.b(-edgeValue * velocity, minimumVelocity, maximumVelocity);
    }

    /**
     * Returns the edge strength in [0, 1] for a distance from one edge; a zero-width band or an
     * unknown edge type yields 0.
     */
    public final float c(float distance, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        switch (this.g) {
            default: {
                break;
            }
            case 2: {
                if (distance < 0.0f) {
                    return distance / -edgeSize;
                }
                return 0.0f;
            }
            case 0: 
            case 1: {
                if (distance < edgeSize) {
                    if (distance >= 0.0f) {
                        return 1.0f - distance / edgeSize;
                    }
                    // Negative distance means the touch has left the view; type 1 keeps full
                    // strength there only while a scroll is already running, so dragging past the
                    // edge does not stop it.
                    if (this.o && this.g == 1) {
                        return 1.0f;
                    }
                }
                return 0.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Clamps value into [min, max].
     */
    public static float b(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Stops scrolling. If the runnable has not started the ramp yet, clearing o is enough.
     * Otherwise the ramp-down lasts as long as the scroll has run, clamped to [0, b]: a 200 ms
     * scroll eases out over 200 ms, a 2 s scroll over 500 ms. The ramp starts from the value it
     * has now.
     */
    public final void d() {
        if (this.m) {
            this.o = false;
        } else {
            a_3 scroller = this.a;
            int rampDown = 0;
            long now = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int)(now - scroller.e);
            int limit = scroller.b;
            if (elapsed > limit) {
                rampDown = limit;
            } else if (elapsed >= 0) {
                rampDown = elapsed;
            }
            scroller.i = rampDown;
            scroller.h = scroller.a(now);
            scroller.g = now;
        }
    }

    // Tells whether the list can still scroll in the direction of the current vertical velocity.
    public final boolean e() {
        a_3 scroller = this.a;
        float velocityY = scroller.d;
        // When the velocity is 0, 0/0 is NaN and casts to int 0, so a zero velocity means no
        // direction and the method returns false.
        int verticalDirection = (int)(velocityY / Math.abs(velocityY));
        float velocityX = scroller.c;
        int horizontalDirection = (int)(velocityX / Math.abs(velocityX));
        boolean result = true;
        if (verticalDirection != 0) {
            ListView listView = ((ListViewAutoScrollHelper) this).r;
            int count = listView.getCount();
            int canScroll;
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Downward needs items past the last visible one, or a last child whose bottom
                // lies below the list. Upward needs a first visible position above 0, or a first
                // child whose top lies above the list.
                if (verticalDirection > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : verticalDirection < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    canScroll = 1;
                } else {
                    canScroll = 0;
                }
            } else {
                canScroll = 0;
            }
            if (canScroll != 0) {
                return result;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.p) {
            return false;
        }
        // Masked actions 0, 1, 2 and 3 are down, up, move and cancel; up and cancel start the
        // ramp-down, and any other action is ignored.
        int action = motionEvent.getActionMasked();
        if (action != 0) {
            if (action == 1) {
                this.d();
                return false;
            }
            if (action != 2) {
                if (action != 3) {
                    return false;
                }
                this.d();
                return false;
            }
        } else {
            // A new gesture owes the target a cancel event again and may use the start delay
            // again.
            this.n = true;
            this.l = false;
        }
        float velocityX = this.a(0, motionEvent.getX(), view.getWidth(), this.c.getWidth());
        float velocityY = this.a(1, motionEvent.getY(), view.getHeight(), this.c.getHeight());
        a_3 scroller = this.a;
        scroller.c = velocityX;
        scroller.d = velocityY;
        // Starts only when no scroll is running and the list can move in the new direction; m
        // makes the runnable reset the ramp before its first scroll.
        if (!this.o && this.e()) {
            if (this.d == null) {
                this.d = new b_2();
            }
            this.o = true;
            this.m = true;
            int delay;
            // The delay applies only to the first start in a gesture; later starts, or a delay of
            // 0, run the runnable at once.
            if (!this.l && (delay = this.h) > 0) {
                View target = this.c;
                b_2 runnable = this.d;
                WeakHashMap<View, l0_2> animatorMap = a0_2.a;
                a0_2.d_2.n(target, runnable, delay);
            } else {
                this.d.run();
            }
            this.l = true;
        }
        // Always returns false, so the view still handles every event itself.
        return false;
    }

    public final class b_2
    implements Runnable {
        @Override
        public final void run() {
            // A run after d() has cleared o does nothing.
            if (!AutoScrollHelper.this.o) {
                return;
            }
            if (AutoScrollHelper.this.m) {
                AutoScrollHelper.this.m = false;
                a_3 scroller = AutoScrollHelper.this.a;
                long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                scroller.g = -1L;
                scroller.f = now;
                scroller.h = 0.5f;
            }
            a_3 scroller = AutoScrollHelper.this.a;
            boolean finished = false;
            // Finished once a stop time is set and its ramp-down period has passed.
            if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) {
                finished = true;
            }
            if (!finished && AutoScrollHelper.this.e()) {
                // On the first scrolling run, a cancel event is sent to the target so its own
                // handling of the gesture ends.
                if (AutoScrollHelper.this.n) {
                    AutoScrollHelper.this.n = false;
                    long uptime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                    AutoScrollHelper.this.c.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (scroller.f == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float value = scroller.a(now);
                long elapsed = now - scroller.f;
                scroller.f = now;
                // 4v - 4v² is 0 at v = 0, 1 at v = 0.5 and 0 at v = 1, so speed rises during
                // ramp-up and falls back during ramp-down. Example: 16 ms at v = 0.5 with velocity
                // 0.63 gives 16 * 1 * 0.63 = 10.08, so 10 px.
                int delta = (int)(elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                ListViewCompat.scrollListBy(((ListViewAutoScrollHelper) AutoScrollHelper.this).r, delta);
                View target = AutoScrollHelper.this.c;
                WeakHashMap<View, l0_2> animatorMap = a0_2.a;
                a0_2.d_2.m(target, this);
                return;
            }
            AutoScrollHelper.this.o = false;
        }
    }

    public static final class a_3 {
        public long e = Long.MIN_VALUE;
        public long g = -1L;
        public long f = 0L;
        public int i;
        public int a;
        public int b;
        public float c;
        public float d;
        public float h;

        /**
         * Ramp value: 0 before start, then rising linearly to 0.5 over a ms. After a stop it moves
         * from 1 - h to 1 over i ms; with h = 0.5 that is 0.5 to 1.
         */
        public final float a(long time) {
            long startTime = this.e;
            if (time < startTime) {
                return 0.0f;
            }
            long stopTime = this.g;
            if (stopTime >= 0L && time >= stopTime) {
                float stopValue = this.h;
                return AutoScrollHelper.b((float)(time - stopTime) / this.i, 0.0f, 1.0f) * stopValue + (1.0f - stopValue);
            }
            return AutoScrollHelper.b((float)(time - startTime) / this.a, 0.0f, 1.0f) * 0.5f;
        }
    }

}
