/*
 * Forwards to the owner's MessageForwarder, as message code 3, each event that has a non-null
 * clientName and a name outside ReservedEvents.NAMES. The Bundle carries the name, the timestamp
 * and the original params Bundle nested unchanged.
 */
package app.analytics;

import android.os.Bundle;

import eventsdk.EventSource;
import messaging.MessageForwarder;

public final class UserEventListener implements EventSource.EventListener {
    public final UserEventRegistrar owner;

    @Override
    public final void onEvent(long timestampInMillis, Bundle params, String clientName, String name) {
        if (clientName != null && !ReservedEvents.NAMES.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestampInMillis);
            bundle.putBundle("params", params);

            ((MessageForwarder) owner.listener).onMessage(3, bundle);
        }
    }

    public UserEventListener(UserEventRegistrar eventLogger) {
        this.owner = eventLogger;
    }
}
