/*
 * Zero-argument function that only returns Unit, held as one shared INSTANCE so a do-nothing
 * default costs no new allocation.
 */
package eltavel.widgets;

import runtime.KotlinLambda;

import functions.ZeroArgFunction;

import kotlin.Unit;

public final class NoOpSupplier extends KotlinLambda implements ZeroArgFunction {
    public static final NoOpSupplier INSTANCE = new NoOpSupplier();

    public NoOpSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
