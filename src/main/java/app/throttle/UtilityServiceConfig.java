/*
 * Immutable pair of config times, initial and last update, with equality by value. The no-argument
 * constructor sets both times to zero.
 */
package app.throttle;

final public class UtilityServiceConfig {
    public final long initialConfigTime;

    public final long lastUpdateConfigTime;

    public UtilityServiceConfig() {
        this(0L, 0L);
    }

    public UtilityServiceConfig(long initialConfigTime, long lastUpdateConfigTime) {
        this.initialConfigTime = initialConfigTime;
        this.lastUpdateConfigTime = lastUpdateConfigTime;
    }

    @Override
    public final String toString() {
        return "UtilityServiceConfiguration(initialConfigTime=" + this.initialConfigTime + ", lastUpdateConfigTime=" + this.lastUpdateConfigTime + ")";
    }

    @Override
    public final int hashCode() {
        long initial = this.initialConfigTime;
        long lastUpdate = this.lastUpdateConfigTime;
        // Each long is folded to an int by XOR of its high and low halves, then combined as the
        // first times 31 plus the second. For example, (1, 2) hashes to 33.
        return (int) (initial ^ initial >>> 32) * 31 + (int) (lastUpdate ^ lastUpdate >>> 32);
    }

    @Override
    public final boolean equals(Object o) {
        // A distinct object is equal only if it is another config with both times equal.
        if (this != o) {
            if (o instanceof UtilityServiceConfig) {
                UtilityServiceConfig other = (UtilityServiceConfig) o;
                if (this.initialConfigTime != other.initialConfigTime || this.lastUpdateConfigTime != other.lastUpdateConfigTime) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
