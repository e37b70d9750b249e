package androidx.lifecycle;

/** The obfuscated name of androidx.lifecycle.Observer: f is onChanged. */
public interface e0_2<T> extends Observer<T> {

    void f(T value);

    @Override
    default void onChanged(T value) {
        // Implementers write only f. onChanged always forwards to it.
        f(value);
    }
}
