package qc;

/** The obfuscated name of kotlin.Pair, as the detail screen's argument bundles are built (w5.a_2.e). */
public final class d_2<A, B> {
    public final A first;
    public final B second;

    public d_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Makes a new kotlin.Pair on each call. Both values are the same objects, not copies.
     */
    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}
