package advertcreation;

import android.view.View;

import app.ui.advert.CreatingAdvertViewModel;
import databinding.ActivityAdvertPublicationBinding;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;

/**
 * Clicks of the create screen: kind 0 opens the colour picker (request code 102), kind 1
 * publishes the advert, or marks what is missing when the form is incomplete.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CreatingAdvertActivity activity;
    public final int kind;

    public ActionClickListener(CreatingAdvertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast holds only while the create screen runs with a CreatingAdvertViewModel.
        CreatingAdvertViewModel viewModel = (CreatingAdvertViewModel) activity.getViewModel();
        // Kind 0 is the colour picker. Any other kind is treated as publish.
        if (kind == 0) {
            activity.openParamSearch(102, R.string.select_color, viewModel.getColors());
            return;
        }
        ActivityAdvertPublicationBinding binding = activity.getBinding();
        // Publishes only a complete form. The description is read at tap time, and the photos are
        // taken in the adapter's order.
        if (viewModel.isComplete()) {
            viewModel.createAdvert(binding.etDescription.getText().toString(), activity.getPhotos());
            return;
        }
        // An incomplete form sends nothing: the missing fields are marked and the message shown.
        activity.formSubmitted = true;
        // showValidationErrors marks the empty pickers; the condition picker only for a used phone
        activity.showValidationErrors();
        if (!viewModel.advert.isNew()) {
            binding.conditionSpinner.showErrorIfEmpty();
        }
        // The message comes after the fields are marked, so the user sees both at once.
        activity.showMessage(activity.getString(R.string.publish_invalid_advert));
    }
}
