/*
 * Opens the create screen's search picker over the brand's models or the RAM sizes, chosen by the
 * kind given at construction. The choice comes back to the activity's onActivityResult under that
 * request code.
 */
package advertcreation;

import android.view.View;

import app.ui.advert.CreatingAdvertViewModel;
import kg.eltavel.app.R;
import kg.eltavel.app.data.ParamType;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

/**
 * Pickers of the create screen: kind 0 opens the brand's models (request code 101), kind 1 the
 * RAM sizes (request code 104).
 */
public final class PickerClickListener implements View.OnClickListener {
    public final CreatingAdvertActivity activity;
    public final int kind;

    public PickerClickListener(CreatingAdvertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CreatingAdvertViewModel viewModel = (CreatingAdvertViewModel) activity.getViewModel();
        // Any kind other than 0 takes the RAM branch, so kind 1 and every other value open the RAM
        // list.
        if (kind == 0) {
            activity.openParamSearch(101, R.string.select_model, viewModel.getProducts());
        } else {
            activity.openParamSearch(104, R.string.select_ram, viewModel.getParams(ParamType.RAM));
        }
    }
}
