package runtime;

/** Another name of kotlin.jvm.internal.Lambda. */
public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    /**
     * arity is the number of parameters invoke takes, e.g. 1 for (T) -> R.
     */
    public KotlinLambda(int arity) {
        super(arity);
    }
}
