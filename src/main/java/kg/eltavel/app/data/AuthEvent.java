/*
 * Groups three navigation events that carry no data. Each is exposed as one shared INSTANCE behind
 * a private constructor, so receivers can compare them by identity or with instanceof.
 */
package kg.eltavel.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthEvent extends VmEvent {

    private AuthEvent() {
    }

    /**
     * The marker is ignored; every subclass passes null here to reach the private base
     * constructor.
     */
    public AuthEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OpenMainActivity extends AuthEvent {
        public static final OpenMainActivity INSTANCE = new OpenMainActivity();

        private OpenMainActivity() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class OpenProfileFragment extends AuthEvent {
        public static final OpenProfileFragment INSTANCE = new OpenProfileFragment();

        private OpenProfileFragment() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class OpenCodeFragment extends AuthEvent {
        public static final OpenCodeFragment INSTANCE = new OpenCodeFragment();

        private OpenCodeFragment() {
            super((DefaultConstructorMarker) null);
        }
    }
}
