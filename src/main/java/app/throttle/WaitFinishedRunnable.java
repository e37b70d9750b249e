/*
 * Runnable wrapper that DelayScheduler hands to the executor. It calls the wait callback when the
 * delayed run fires.
 */
package app.throttle;

public final class WaitFinishedRunnable implements
        Runnable {
    public final DelayScheduler.WaitCallback callback;

    public WaitFinishedRunnable(DelayScheduler.WaitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onWaitFinished();
    }
}
