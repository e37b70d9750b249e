/*
 * Declares one operation: schedule an event with its context and report the outcome to a callback.
 */
package scheduling;

import runtime.DefaultEvent;
import runtime.DefaultEventContext;

import transport.ScheduleCallback;

public interface Scheduler {
    void schedule(ScheduleCallback callback, DefaultEvent event, DefaultEventContext context);
}
