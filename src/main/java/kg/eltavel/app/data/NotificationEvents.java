/*
 * Models notifications as five variants: literal text, a message resource id, a Throwable, an
 * error resource id, and UnknownError, which carries no data. MessageResId and ErrorResId each
 * hold only an int, so receivers decide between a message and an error lookup by class alone.
 */
package kg.eltavel.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NotificationEvents extends VmEvent {

    private NotificationEvents() {
    }

    public NotificationEvents(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Message extends NotificationEvents {
        private final String message;

        public Message(String message) {
            super((DefaultConstructorMarker) null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class MessageResId extends NotificationEvents {
        private final int resId;

        public MessageResId(int resId) {
            super((DefaultConstructorMarker) null);
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }
    }

    /**
     * Inside NotificationEvents the simple name Error means this nested class and hides
     * kg.eltavel.app.data.Error. Code here that needs the data-package Error must use its full
     * name.
     */
    public static final class Error extends NotificationEvents {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public static final class ErrorResId extends NotificationEvents {
        private final int resId;

        public ErrorResId(int resId) {
            super((DefaultConstructorMarker) null);
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }
    }

    public static final class UnknownError extends NotificationEvents {
        /**
         * One shared instance serves, since this variant holds nothing.
         */
        public static final UnknownError INSTANCE = new UnknownError();

        private UnknownError() {
            super((DefaultConstructorMarker) null);
        }
    }
}
