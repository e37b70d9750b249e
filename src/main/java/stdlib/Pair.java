package stdlib;

/** A pair of values read through its fields (kotlin.Pair as the decompiled code reads it). */
public final class Pair<A, B> {
    /**
     * The fields cannot be reassigned, but the values they hold may be mutable or null.
     */
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
