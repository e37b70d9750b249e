/*
 * Declares a single complaint event, OnComplaintSend, which carries no data and is exposed as one
 * shared INSTANCE built through the null-marker constructor.
 */
package kg.eltavel.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ComplaintEvents extends VmEvent {

    private ComplaintEvents() {
    }

    public ComplaintEvents(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OnComplaintSend extends ComplaintEvents {
        public static final OnComplaintSend INSTANCE = new OnComplaintSend();

        private OnComplaintSend() {
            super((DefaultConstructorMarker) null);
        }
    }
}
