package qc;

/** Another name of kotlin.Lazy, as RoundedItemView declares its lazy binding (v2.ViewUtils.lazy and v2.f_2 make a g_2). */
public interface LazyValue<T> extends c<T> {
}
