/*
 * Implements Scheduler by wrapping each request in a BackendDispatchTask and handing it to the
 * executor, so schedule returns without doing the backend work itself. Lookup, processing, logging
 * and the callback then run on whatever thread the executor chooses. That work uses this
 * instance's backend registry and synchronizer.
 */
package scheduling;

import backend.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.DefaultEvent;
import runtime.DefaultEventContext;
import runtime.EventRuntime;

import store.EventStore;

import sync.Synchronizer;

import transport.ScheduleCallback;

import upload.Uploader;

public final class DefaultScheduler implements Scheduler {
    /**
     * Shared with BackendDispatchTask for its warnings, and named after the EventRuntime class
     * rather than this one.
     */
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Uploader uploader;
    public final Synchronizer synchronizer;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, Uploader uploader, Synchronizer synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.synchronizer = synchronizer;
    }

    @Override
    public final void schedule(ScheduleCallback callback, DefaultEvent event, DefaultEventContext context) {
        executor.execute(new BackendDispatchTask(this, context, callback, event));
    }
}
