/*
 * Supplies the factory that ExceptionConverter passes to LazyKt.lazy. It builds a default Gson,
 * and the Lazy runs it only on the first getGson call.
 */
package kg.eltavel.app.data;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

// Creates the Gson instance used to parse error bodies.
final class ExceptionConverter$gson$2 extends Lambda<Gson> implements Function0<Gson> {
    public static final ExceptionConverter$gson$2 INSTANCE = new ExceptionConverter$gson$2();

    public ExceptionConverter$gson$2() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
