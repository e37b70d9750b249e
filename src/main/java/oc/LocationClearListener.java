/*
 * A no-argument callback for the edit screen that resets the location spinner, blanks the location
 * id in the view model's request and turns the save button back on.
 */
package oc;

import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the edited advert's location on the edit screen; saving is enabled again.
 */
public final class LocationClearListener implements Function0<Unit> {
    public final EditingAdvertActivity activity;

    public LocationClearListener(EditingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getBinding().spinnerLocation.resetToPlaceholder();
        ((EditingAdvertViewModel) activity.getViewModel()).request.setLocationId("");
        activity.getBinding().btnSave.setEnabled(true);
        // A Kotlin Function0<Unit> must hand back the Unit object.
        return Unit.INSTANCE;
    }
}
