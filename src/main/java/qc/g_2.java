package qc;

/** The obfuscated name of kotlin.Lazy: holds the real lazy value that v2.f_2 makes. */
public final class g_2<T> implements LazyValue<T> {
    private final kotlin.Lazy<T> lazy;

    public g_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // True once getValue has run the initializer. Both calls go to the held lazy.
        return lazy.isInitialized();
    }
}
