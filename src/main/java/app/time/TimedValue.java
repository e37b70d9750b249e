/*
 * equals returns true for the same object and false for any non-TimedValue. Otherwise, it depends
 * only on Intrinsics.a(null, null). hashCode is always 0, and toString is a fixed string. Each
 * method reads ZeroDuration.ZERO, which initializes that class.
 */
package app.time;

import runtime.Intrinsics;

public final class TimedValue<T> {
    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof TimedValue)) return false;
        if (!Intrinsics.a(null, null)) return false;
        final int zero = ZeroDuration.ZERO;
        return true;
    }

    @Override
    public final int hashCode() {
        final int zero = ZeroDuration.ZERO;
        return (int) 0L + 0;
    }

    @Override
    public final String toString() {
        final int zero = ZeroDuration.ZERO;
        return "TimedValue(value=null, duration=0s)";
    }
}
