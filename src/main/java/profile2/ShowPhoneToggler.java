/*
 * Acts as a no-argument callback that sets the show-phone switch of a contact binding to the
 * Boolean half of a stored pair. The String half is not read.
 */
package profile2;

import binding.ContactBinding;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

import stdlib.Pair;
import kotlin.Unit;

public final class ShowPhoneToggler extends KotlinLambda implements ZeroArgFunction {
    public final ContactBinding $this_apply;
    public final Pair<String, Boolean> $userState;

    public ShowPhoneToggler(ContactBinding contactBinding, Pair<String, Boolean> pair) {
        super(0);
        this.$this_apply = contactBinding;
        this.$userState = pair;
    }

    @Override
    public final Object invoke() {
        // CompoundButton.setChecked does nothing when the value is unchanged; otherwise, any
        // attached checked-change listener fires.
        this.$this_apply.swShowPhone.setChecked(this.$userState.second.booleanValue());
        return Unit.INSTANCE;
    }
}
