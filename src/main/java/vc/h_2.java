package vc;

import kotlin.coroutines.Continuation;

/**
 * The obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspending
 * lambda's class: c is create and g is invokeSuspend. It is a ContinuationImpl as SuspendLambda
 * is; the lambda's class names its function type (bd.p_2) itself.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements tc.d_2<Object> {
    public final int arity;

    protected h_2(int arity, tc.d_2 completion) {
        // completion is the continuation that is resumed when g finishes.
        super(completion);
        this.arity = arity;
    }

    public abstract tc.d_2<qc.j_2> c(Object value, tc.d_2<?> completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // The completion is adapted to d_2 before c sees it; one that is already a d_2 is passed
        // on unchanged.
        return (Continuation) c(value, tc.d_2.of((Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This is called on each resume with that step's result; g returns COROUTINE_SUSPENDED to
        // suspend again.
        return g(result);
    }
}
