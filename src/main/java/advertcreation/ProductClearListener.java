package advertcreation;

import app.ui.advert.CreatingAdvertViewModel;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the chosen model.
 */
public final class ProductClearListener implements Function0<Unit> {
    public final CreatingAdvertActivity activity;

    public ProductClearListener(CreatingAdvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CreatingAdvertViewModel viewModel = (CreatingAdvertViewModel) activity.getViewModel();
        // The empty id marks "no model". Null is not used for that.
        activity.getBinding().productSpinner.resetToPlaceholder();
        viewModel.advert.setProductId("");
        // Without a model the colour, storage and RAM offered are the brand's again.
        activity.refreshOptionalFields();
        return Unit.INSTANCE;
    }
}
