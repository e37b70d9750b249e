/*
 * Stateless zero-argument function that returns Unit and has no side effects; its single INSTANCE
 * can be reused as a do-nothing callback.
 */
package eltavel.widgets;

import runtime.KotlinLambda;

import functions.ZeroArgFunction;

import kotlin.Unit;

public final class NoOpCallback extends KotlinLambda implements ZeroArgFunction {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
