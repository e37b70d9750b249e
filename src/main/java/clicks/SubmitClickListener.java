package clicks;

import android.view.View;

import android.content.Intent;
import android.text.Editable;

import app.authinput.AuthCredentialsFragment;
import app.authinput.CreateAccountFragment;
import app.ui.auth.AuthViewModel;
import app.ui.auth.RequestEmailCoroutine;
import app.ui.auth.RequestSmsCoroutine;
import app.ui.base.RequiredAuthFragment;

import binding.AuthScreenBinding;
import binding.ProfileFeedbackBinding;

import kg.eltavel.app.ui.auth.AuthActivity;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;
import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity;
import app.ui.advert.CreatingAdvertViewModel;
import kg.eltavel.app.R;
import kg.eltavel.app.data.ParamType;
import oc.EditingAdvertActionsKt;
import oc.EditingAdvertViewModel;
import kg.eltavel.app.data.ProfileEvents;
import profile2.AboutAppFragment;
import profile2.ActionClickListener;
import profile2.ProfileFeedbackFragment;
import profile2.ProfileSettingsFragment;
import kotlin.text.StringsKt;
import viewmodel.ProfileViewModel;
import viewmodel.SendFeedbackAction;

/**
 * Click listener whose kind selects the target type and what a click does.
 */
public final class SubmitClickListener implements View.OnClickListener {
   /**
    * kind selects the case in onClick, and target must have that case's type or the cast throws
    * ClassCastException.
    */
   public final int kind;
   public final Object target;

   public SubmitClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The cases are not in numeric order. Each one returns, so none falls through.
      switch (this.kind) {
         case 3:
            // "sign in" on the sign-in-required sheet opens the auth screen
            AuthActivity.Starter.start(((RequiredAuthFragment) this.target).requireContext());
            return;
         case 6: {
            // "skip" on the create-account screen goes on to the main screen
            ((AuthActivity) this.target).openMain();
            return;
         }
         case 7: {
            // "get the code": the input was validated as the user typed (submit is enabled only
            // for a valid phone or e-mail), so the code is requested for it in the current mode
            AuthCredentialsFragment fragment = (AuthCredentialsFragment) this.target;
            AuthViewModel viewModel = fragment.getViewModel();
            Editable text = ((AuthScreenBinding) fragment.getBinding()).etInput.getText();
            // A null text counts as empty, and surrounding whitespace is trimmed before either
            // request.
            String login = text == null ? "" : text.toString().trim();
            if (viewModel.isPhoneMode()) {
               // Phone input also loses inner spaces, e.g. "555 12 34" becomes "5551234".
               viewModel.launch(new RequestSmsCoroutine(viewModel, login.replace(" ", ""), null), true);
            } else {
               viewModel.launch(new RequestEmailCoroutine(viewModel, login, null), true);
            }
            return;
         }
         case 8: {
            // the avatar: pick an image; the result comes back to the fragment, which crops it
            CreateAccountFragment fragment = (CreateAccountFragment) this.target;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The request code lets the fragment's onActivityResult recognise this pick.
            fragment.startActivityForResult(intent, fragment.requestCode);
            return;
         }
         case 17: {
            // the create screen's storage picker: the model's (or brand's) storage sizes
            CreatingAdvertActivity activity = (CreatingAdvertActivity) this.target;
            CreatingAdvertViewModel viewModel = (CreatingAdvertViewModel) activity.getViewModel();
            activity.openParamSearch(103, R.string.select_storage, viewModel.getParams(ParamType.STORAGE));
            return;
         }
         case 18: {
            // the edit screen's "save": price and description with the chosen location and
            // condition, then the photo changes; an empty price, or one beyond int range, counts
            // as 0
            EditingAdvertActivity activity = (EditingAdvertActivity) this.target;
            String price = activity.getBinding().etPrice.getString();
            // "1500" gives 1500. "abc" or "3000000000" gives null, and so 0.
            Integer priceValue = price == null ? null : StringsKt.toIntOrNull(price);
            String description = activity.getBinding().etDescription.getText().toString();
            EditingAdvertActionsKt.updateAdvert((EditingAdvertViewModel) activity.getViewModel(),
                  priceValue == null ? 0 : priceValue, description);
            return;
         }
         case 12:
            // "write to us" on the about screen opens the feedback screen
            ((ProfileViewModel) ((AboutAppFragment) this.target).viewModel.getValue())
                  .sendEvent(ProfileEvents.OnFeedbackShow.INSTANCE);
            return;
         case 13: {
            // "send" on the feedback screen (enabled only while a message is typed)
            ProfileFeedbackFragment fragment = (ProfileFeedbackFragment) this.target;
            ProfileViewModel viewModel = (ProfileViewModel) fragment.viewModel.getValue();
            // Trimming drops surrounding whitespace, so a message of only spaces is sent as an
            // empty string.
            String message = ((ProfileFeedbackBinding) fragment.getBinding()).etMessage.getText().toString().trim();
            viewModel.submitAction(new SendFeedbackAction(viewModel, message, null), true);
            return;
         }
         case 14:
            // the pencil on the avatar picks an image, as a tap on the avatar does
            new ActionClickListener((ProfileSettingsFragment) this.target, 0).onClick(null);
            return;
         case 10:
            // the arrow of a PseudoSpinner opens its picker, as a tap on the spinner does
            ((android.view.View) this.target).performClick();
            return;
         default:
            // A kind with no case fails here at click time, not when the listener is constructed.
            throw new IllegalStateException("No click action of kind " + this.kind);
      }
   }
}
