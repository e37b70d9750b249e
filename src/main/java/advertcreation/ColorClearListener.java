/*
 * Clears the chosen colour when its clear button is tapped: the spinner goes back to its
 * placeholder, the advert's colour id becomes empty, and the validation marks are redrawn.
 */
package advertcreation;

import app.ui.advert.CreatingAdvertViewModel;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the chosen colour.
 */
public final class ColorClearListener implements Function0<Unit> {
    public final CreatingAdvertActivity activity;

    public ColorClearListener(CreatingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getBinding().colorSpinner.resetToPlaceholder();
        ((CreatingAdvertViewModel) activity.getViewModel()).advert.setColorId("");
        // Runs after the id is emptied, so the marks see the colour as unset.
        activity.showValidationErrors();
        return Unit.INSTANCE;
    }
}
