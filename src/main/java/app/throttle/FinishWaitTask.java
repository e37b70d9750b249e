/*
 * Runnable that fires a wait's finish listener. runOrDelay submits it when the wait has already
 * finished.
 */
package app.throttle;

public final class FinishWaitTask implements
        Runnable {
    public final DelayScheduler.Wait wait;

    public FinishWaitTask(DelayScheduler.Wait wait) {
        this.wait = wait;
    }

    @Override
    public final void run() {
        this.wait.finishListener.onWaitFinished();
    }

}
