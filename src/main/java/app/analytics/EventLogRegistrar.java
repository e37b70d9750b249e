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
        // The listener is registered before allowedEvents is assigned, so an event arriving during
        // registration sees a null set.
        registry.addListener(new EventLogListener(this));
        allowedEvents = new HashSet();
    }

    public final HashSet allowedEvents;
}
