/*
 * Shared stateless zero-argument function that does nothing and returns Unit; use INSTANCE
 * wherever an empty default callback is needed.
 */
package eltavel.widgets;

import runtime.KotlinLambda;

import functions.ZeroArgFunction;

import kotlin.Unit;

public final class NoOpAction extends KotlinLambda implements ZeroArgFunction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
