/*
 * Records System.nanoTime() once, when the class is initialized, in startNanos; toString names
 * that clock.
 */
package app.time;

public final class MonotonicTimeSource {
    public static final long startNanos = System.nanoTime();
    
    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }

    public static final int ZERO_TICK = 0;
}
