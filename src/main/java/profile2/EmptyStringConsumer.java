/*
 * Acts as a one-argument callback that only checks its argument is a non-null String and otherwise
 * does nothing. ContactFragment hands the shared INSTANCE to the phone field's watcher.
 */
package profile2;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import kotlin.Unit;

public final class EmptyStringConsumer extends KotlinLambda implements Function1 {
    /**
     * One stateless instance is enough, since invoke reads no fields.
     */
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (String) obj);
        return Unit.INSTANCE;
    }
}
