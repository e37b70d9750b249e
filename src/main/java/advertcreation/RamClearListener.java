/*
 * Clears the RAM choice when its clear button is tapped: the activity drops its selection first,
 * then the spinner shows its placeholder again.
 */
package advertcreation;

import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the chosen RAM size.
 */
public final class RamClearListener implements Function0<Unit> {
    public final CreatingAdvertActivity activity;

    public RamClearListener(CreatingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.clearRamSelection();
        activity.getBinding().ramSpinner.resetToPlaceholder();
        return Unit.INSTANCE;
    }
}
