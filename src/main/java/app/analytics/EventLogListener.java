/*
 * Forwards an event to the owner's MessageForwarder as message code 2, but only when the event
 * name is in the owner's allowedEvents set. The name is first mapped through PhoneFormatter.lookup
 * over the KEYS and VALUES tables, and the raw name is used when the lookup returns null. The
 * result is sent under the "events" key.
 */
package app.analytics;

import android.os.Bundle;

import eventsdk.EventSource;
import extensions.LiveDataExtensions;
import formatting.PhoneFormatter;
import messaging.MessageForwarder;

import java.util.HashSet;

public final class EventLogListener implements EventSource.EventListener {
    public final EventLogRegistrar owner;

    @Override
    public final void onEvent(long timestampInMillis, Bundle params, String clientName, String name) {
        // Names missing from the set are dropped without any message, so an empty set drops every
        // event.
        if (owner.allowedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            HashSet reserved = ReservedEvents.NAMES;
            // map the event name to its logged form when one is known
            String logName = PhoneFormatter.lookup(name, LiveDataExtensions.KEYS, LiveDataExtensions.VALUES);
            if (logName == null) {
                logName = name;
            }
            bundle.putString("events", logName);
            ((MessageForwarder) owner.listener).onMessage(2, bundle);
        }
    }

    public EventLogListener(EventLogRegistrar eventLogRegistrar) {
        this.owner = eventLogRegistrar;
    }
}
