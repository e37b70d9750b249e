/*
 * Clock giving whole seconds since the epoch. For example, 1999 ms truncates to 1.
 */
package app.throttle;

public final class SystemClock implements
        Clock {
    public final long currentSeconds() {
        return System.currentTimeMillis() / (long) 1000;
    }
}
