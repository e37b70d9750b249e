package app.analytics;

import connector.Connector;
import eventsdk.EventSource;
import messaging.MessageForwarder;

import java.util.HashSet;

/**
 * Registers an EventLogListener on the source and holds the set of event names it may forward.
 */
public final class EventLogRegistrar {
    public final Connector.Listener listener;

    public EventLogRegistrar(EventSource registry, MessageForwarder eventLogger) {
        this.listener = eventLogger;
        // The set is assigned before the listener is registered, so an event arriving during
        // registration finds it.
        allowedEvents = new HashSet();
        registry.addListener(new EventLogListener(this));
    }

    public final HashSet allowedEvents;
}
