/*
 * Stores the forwarder first and then registers a UserEventListener on the event source. An event
 * delivered during registration therefore finds the forwarder already set.
 */
package app.analytics;

import connector.Connector;
import eventsdk.EventSource;
import messaging.MessageForwarder;

public final class UserEventRegistrar {
    public final Connector.Listener listener;

    public UserEventRegistrar(EventSource eventSource, MessageForwarder forwarder) {
        this.listener = forwarder;
        eventSource.addListener(new UserEventListener(this));
    }
}
