/*
 * Process-wide holder of a lazily built ThrottleController and of the DelayScheduler that
 * DelayScheduler.Wait reads through instance.scheduler. updateConfig stores the config under the
 * controller's monitor and takes a snapshot of the task list. It then copies the config's two
 * times into each task's state, so later runOrDelay calls test the new span.
 */
package app.throttle;

import java.util.ArrayList;

import extensions.Extensions;

import kotlinbase.LazyValue;

public final class ThrottleManager {

    public static volatile ThrottleManager instance = new ThrottleManager();

    public final LazyValue controller = Extensions.lazy(ControllerInitializer.INSTANCE);
    public final DelayScheduler scheduler = new DelayScheduler();

    public ThrottleManager() {
    }

    public final void updateConfig(final UtilityServiceConfig config) {
        // The first call here creates the controller through ControllerInitializer.
        final ThrottleController controller = (ThrottleController) this.controller.getValue();
        ArrayList<ThrottleController.ThrottleTask> throttlesCopy;
        synchronized (controller) {
            controller.config = config;
            // The task states are updated from a copy, outside of the lock.
            throttlesCopy = new ArrayList<>(controller.throttles);
        }

        for (ThrottleController.ThrottleTask task : throttlesCopy) {
            ThrottleController.ThrottleState state = task.state;

            long initialConfigTime = config.initialConfigTime;
            long lastUpdateConfigTime = config.lastUpdateConfigTime;
            state.initialConfigTime = initialConfigTime;

            state.lastUpdateTime = lastUpdateConfigTime;
        }
    }
}
