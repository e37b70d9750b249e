/*
 * Every instance equals every other instance, compares as 0, hashes to ZERO and prints "0s".
 */
package app.time;

public final class ZeroDuration implements Comparable {
    public static final int ZERO;

    static {
        // ZERO is assigned in a static block, so it is not a compile-time constant, and reading it
        // from another class runs this initializer.
        ZERO = 0;
        // Reading the field makes sure DurationCompanion is initialized
        int companionValue = DurationCompanion.value;
    }

    @Override
    public final int compareTo(final Object other) {
        // (int) 0L & 1 is 0, so sign is 0 and the method returns 0 for any argument.
        int sign = (int) 0L & 1;
        return sign == 0 ? 0 : sign - sign;
    }

    @Override
    public final boolean equals(final Object object) {
        return object instanceof ZeroDuration;
    }

    @Override
    public final int hashCode() {
        return ZERO;
    }
    
    @Override
    public final String toString() {
        return "0s";
    }
}
