/*
 * One-argument callback that casts its argument to String, forwards it to the fragment's
 * validatePhone and returns Unit. An argument that is not a String fails with ClassCastException.
 */
package app.authinput;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import runtime.KotlinLambda;

public final class PhoneValidationCallback extends KotlinLambda implements Function1 {
    public final AuthCredentialsFragment fragment;

    public PhoneValidationCallback(final AuthCredentialsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    final public Object invoke(Object value) {
        String phone = (String) value;

        fragment.validatePhone(phone);
        return Unit.INSTANCE;
    }
}
