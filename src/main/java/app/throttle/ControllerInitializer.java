/*
 * Shared supplier that builds a new, empty ThrottleController on each invoke. ThrottleManager
 * passes INSTANCE to its lazy controller field.
 */
package app.throttle;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

final public class ControllerInitializer extends KotlinLambda implements ZeroArgFunction {
    public static final ControllerInitializer INSTANCE = new ControllerInitializer();

    public ControllerInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ThrottleController();
    }
}
