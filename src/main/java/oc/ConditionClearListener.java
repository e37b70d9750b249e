/*
 * Runs as a no-argument callback that returns Unit. It puts the condition spinner back to its
 * placeholder and empties the request's condition id, working on the activity's current binding
 * and view model.
 */
package oc;

import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the edited advert's condition on the edit screen; saving is enabled again.
 */
public final class ConditionClearListener implements Function0<Unit> {
    public final EditingAdvertActivity activity;

    public ConditionClearListener(EditingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getBinding().spinnerCondition.resetToPlaceholder();
        ((EditingAdvertViewModel) activity.getViewModel()).request.setConditionId("");
        activity.getBinding().btnSave.setEnabled(true);
        return Unit.INSTANCE;
    }
}
