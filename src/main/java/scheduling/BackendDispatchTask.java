/*
 * Runs one scheduling request on an executor thread. It finds the backend named by the event
 * context, lets that backend process the event, and passes the backend's result to the scheduler's
 * synchronizer as a SchedulerSyncTask. The callback gets null on success, an
 * IllegalArgumentException when no backend has that name, or any exception thrown along the way.
 */
package scheduling;

import androidx.activity.f_2;

import backend.Backend;

import runtime.DefaultEvent;
import runtime.DefaultEventContext;
import runtime.Event;
import runtime.EventContext;

import transport.ScheduleCallback;

public final class BackendDispatchTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final EventContext context;
    public final ScheduleCallback callback;
    public final Event event;

    @Override
    public final void run() {
        DefaultScheduler scheduler = this.scheduler;
        EventContext context = this.context;
        ScheduleCallback callback = this.callback;
        Event event = this.event;
        // Dereferences the scheduler before the try, so a null scheduler ends run with a
        // NullPointerException that the callback never sees.
        scheduler.getClass();
        try {
            Backend backend = scheduler.backendRegistry.get(context.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", context.getBackendName());
                DefaultScheduler.LOGGER.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                DefaultEvent backendResponse = backend.process(event);
                // Success is reported only after runSynchronized returns; an exception from it
                // reaches the catch below instead.
                scheduler.synchronizer.runSynchronized(new SchedulerSyncTask(scheduler, context, backendResponse, 0));
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            DefaultScheduler.LOGGER.warning(f_2.i("Error scheduling event ").append(e.getMessage()).toString());
            callback.onSchedule(e);
        }
    }

    public BackendDispatchTask(DefaultScheduler scheduler, DefaultEventContext context, ScheduleCallback callback, DefaultEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }
}
