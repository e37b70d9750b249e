/*
 * The shared INSTANCE is the transform that ExceptionConverter hands to joinToString. A data list
 * whose properties carry the messages "a" and "b" therefore becomes "a\nb".
 */
package kg.eltavel.app.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Maps each error property to its message when joining them.
final class ExceptionConverter$parserHttpException$1$1 extends Lambda<CharSequence>
        implements Function1<ErrorProperty, CharSequence> {
    public static final ExceptionConverter$parserHttpException$1$1 INSTANCE = new ExceptionConverter$parserHttpException$1$1();

    public ExceptionConverter$parserHttpException$1$1() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ErrorProperty property) {
        return property.getMessage();
    }
}
