/*
 * Wraps one long reading as a TimeMark. Two marks are equal exactly when their readings match, and
 * hashCode uses Long.hashCode, so equal readings give equal hashes.
 */
package app.time;

public final class ValueTimeMark implements TimeMark {
    public final long reading;

    public ValueTimeMark(final long reading) {
        this.reading = reading;
    }
    
    @Override
    public final boolean equals(final Object other) {
        return other instanceof ValueTimeMark
                && this.reading == ((ValueTimeMark) other).reading;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }
    
    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
