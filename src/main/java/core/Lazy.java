package core;

/** Another name of kotlin.Lazy (through kotlinbase.LazyValue). */
public class Lazy<T> extends kotlinbase.LazyValue<T> {
    public Lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
