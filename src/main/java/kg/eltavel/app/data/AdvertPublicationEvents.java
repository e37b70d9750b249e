/*
 * Defines advert-publication events with three variants. OnAdvertCreated carries the new advert's
 * id and OnAdvertEdited carries an int message. OnParamsFetched holds no data, so one shared
 * instance serves every use.
 */
package kg.eltavel.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdvertPublicationEvents extends VmEvent {

    private AdvertPublicationEvents() {
    }

    /**
     * Subclasses reach the private no-argument constructor through this overload and pass null.
     * The marker only gives the overload a distinct signature.
     */
    public AdvertPublicationEvents(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OnAdvertCreated extends AdvertPublicationEvents {
        private final String advertId;

        public OnAdvertCreated(String advertId) {
            super((DefaultConstructorMarker) null);
            this.advertId = advertId;
        }

        public final String getAdvertId() {
            return this.advertId;
        }
    }

    public static final class OnAdvertEdited extends AdvertPublicationEvents {
        private final int message;

        public OnAdvertEdited(int message) {
            super((DefaultConstructorMarker) null);
            this.message = message;
        }

        public final int getMessage() {
            return this.message;
        }
    }

    public static final class OnParamsFetched extends AdvertPublicationEvents {
        /**
         * There are no fields, so receivers can match this event by identity or by type.
         */
        public static final OnParamsFetched INSTANCE = new OnParamsFetched();

        private OnParamsFetched() {
            super((DefaultConstructorMarker) null);
        }
    }
}
