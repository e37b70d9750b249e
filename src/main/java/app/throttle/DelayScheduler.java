package app.throttle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

/**
 * Helper class for scheduling delayed actions relative to a start time.
 */
final public class DelayScheduler {

    /**
     * 10 seconds, expressed in milliseconds.
     */
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public final SystemClock clock = new SystemClock();
    /**
     * Waits are measured from when the scheduler is created.
     */
    public long startTime = System.currentTimeMillis();

    /**
     * Schedules delayed action.
     *
     * @param waitMillis time in milliseconds
     * @param executor   executor to use for action invocation
     * @param callback   action to run
     */
    public final void scheduleCallback(long waitMillis,
                                       ICommonExecutor executor,
                                       WaitCallback callback) {
        // Time already spent since startTime counts against the wait.
        long elapsedTime = System.currentTimeMillis() - startTime;

        // Clamped at zero, so a wait that has already run out fires at once instead of getting a
        // negative delay. Example: wait 10000 ms, 12000 ms elapsed, delay 0.
        long delay = Math.max(waitMillis - elapsedTime, 0L);

        // The callback always runs on the given executor, even when the delay is zero.
        executor.executeDelayed(new WaitFinishedRunnable(callback), delay);
    }

    /**
     * Callback that should be called after the waiting is over {@link #scheduleCallback} .
     */
    public interface WaitCallback {
        void onWaitFinished();
    }

    /**
     * Handle to the waiting task initiated by the DelayScheduler.
     */
    public static final class Wait {

        public boolean finished = false;

        public final DelayScheduler scheduler;
        public final RunAfterWait finishListener;

        /**
         * Uses the scheduler of the shared ThrottleManager instance, so every Wait measures from
         * the same startTime.
         */
        public Wait( Runnable action) {
            DelayScheduler scheduler = ThrottleManager.instance.scheduler;
            this.finishListener = new RunAfterWait(this, action);
            this.scheduler = scheduler;
        }
    }

}
