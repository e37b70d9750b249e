/*
 * Provides one shared no-argument Kotlin function that returns Unit and has no side effects, for
 * use wherever a Function0 placeholder is required.
 */
package kg.eltavel.app.base.receiver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default callback that does nothing.
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
