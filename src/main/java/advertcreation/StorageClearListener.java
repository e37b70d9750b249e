/*
 * Clears the chosen storage size: the shown value's id leaves the advert's spec variant ids, the
 * spinner resets and the validation marks are redrawn.
 */
package advertcreation;

import app.ui.advert.CreatingAdvertViewModel;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the chosen storage size.
 */
public final class StorageClearListener implements Function0<Unit> {
    public final CreatingAdvertActivity activity;

    public StorageClearListener(CreatingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        PseudoSpinner spinner = activity.getBinding().storageSpinner;
        // Read before the reset, because the id to remove comes from the shown value. When nothing
        // is chosen it is null and nothing is removed.
        NameId current = spinner.getCurrentValue();
        if (current != null) {
            ((CreatingAdvertViewModel) activity.getViewModel()).advert.getSpecVariantIds().remove(current.getId());
        }
        spinner.resetToPlaceholder();
        activity.showValidationErrors();
        return Unit.INSTANCE;
    }
}
