/*
 * Marks its wait finished, then runs the stored action.
 */
package app.throttle;

/**
 * Executes the given action after the wait is finished.
 */
public final class RunAfterWait implements DelayScheduler.WaitCallback {
    public final DelayScheduler.Wait wait;
    public final Runnable action;

    public RunAfterWait(DelayScheduler.Wait wait,
                        Runnable action) {
        this.wait = wait;
        this.action = action;
    }

    @Override
    public final void onWaitFinished() {
        // The flag is set before the action runs, so it stays set even if the action throws, and
        // later runOrDelay calls take the immediate path.
        this.wait.finished = true;
        this.action.run();
    }
}
