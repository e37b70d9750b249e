package functions;

/** Another name of kotlin.jvm.functions.Function0. */
public interface ZeroArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
