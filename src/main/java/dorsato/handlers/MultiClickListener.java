/*
 * Shares one click handler class among several screens: kind picks the action, and target is cast
 * to the screen type that action expects. A kind paired with a target of another type therefore
 * fails with ClassCastException on click. The actions open SimilarAdvListActivity, switch the auth
 * input mode, submit a confirmation code, run a PseudoSpinner's clear action, empty a search
 * field, and start advert creation or prompt for sign-in. Others call
 * AdvertPublicationActivity.onDataLoaded or launch ChangePublicationStatusCoroutine. Kinds above
 * 6, and negative kinds, all fall to the default case.
 */
package dorsato.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.auth.AuthViewModel;
import app.ui.auth.ConfirmEmailCoroutine;
import app.ui.auth.ConfirmSmsCoroutine;
import oc.ChangePublicationStatusCoroutine;
import oc.EditingAdvertViewModel;
import app.authinput.AuthCodeFragment;
import app.authinput.AuthCredentialsFragment;
import app.ui.base.BaseActivity;
import binding.AuthScreenBinding;
import extensions.LiveDataExtensions;
import preferences.AppPreferences;
import advert.publication.AdvertPublicationActivity;
import views.EditTextExtensions;

import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;
import kg.eltavel.app.ui.custom_views.ToolbarSearchView;
import kg.eltavel.app.ui.filters_result.SimilarAdvListActivity;
import kg.eltavel.app.ui.main.fragments.products.ProductsFragment;
import kg.eltavel.app.ui.work_with_adv.creating.CreatingAdvertActivity;
import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity;

public final class MultiClickListener implements View.OnClickListener {

  public MultiClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final int kind;
  public final Object target;

  @Override
  public void onClick(final View view) {
    switch (kind)
    {
      case 0:
      {
        final DetailActivity activity = (DetailActivity) target;
        cd.i_2.f("this$0", activity);
        // The advert id is passed under the "ID" extra to SimilarAdvListActivity.
        String advertId = (String) activity.advertIdLazy.getValue();
        cd.i_2.e("_advertId", advertId);
        Context context = activity;
        Intent intent = new Intent(context, SimilarAdvListActivity.class);
        intent.putExtra("ID", advertId);
        activity.startActivity(intent);
      }
        break;
      case 1:
      {
        AuthCredentialsFragment fragment = (AuthCredentialsFragment) target;
        cd.i_2.f("this$0", fragment);
        AuthViewModel viewModel = fragment.getViewModel();
        // The new mode is the negation of the current one, so each click flips it: true becomes
        // false and false becomes true. It is written to preferences before switchInputType runs.
        boolean smsMode = !fragment.getViewModel().isSmsMode();
        AppPreferences preferences = viewModel.repository.preferences;
        preferences.smsModeDelegate.setValue(preferences, AppPreferences.delegatedProperties[6], smsMode);
        fragment.switchInputType();
      }
        break;
      case 2:
      {
        AuthCodeFragment fragment = (AuthCodeFragment) target;
        cd.i_2.f("this$0", fragment);
        TextInputEditText editText = ((AuthScreenBinding) fragment.getBinding()).etInput;
        cd.i_2.e("vb.etInput", editText);
        // The keyboard is hidden before the code is read and submitted.
        LiveDataExtensions.hideKeyboard(editText);
        AuthViewModel viewModel = fragment.getViewModel();
        TextInputEditText editText1 = ((AuthScreenBinding) fragment.getBinding()).etInput;
        cd.i_2.e("vb.etInput", editText1);
        String input = EditTextExtensions.textOf(editText1);
        cd.i_2.f("otp", input);
        // isSmsMode chooses the coroutine: SMS confirmation when true, email otherwise; both
        // receive the same input text.
        if (viewModel.isSmsMode()) {
          viewModel.launch(new ConfirmSmsCoroutine(viewModel, input, null), true);
        } else {
          viewModel.launch(new ConfirmEmailCoroutine(viewModel, input, null), true);
        }
      }
        break;
      case 3:
      {
        PseudoSpinner spinner = (PseudoSpinner) target;
        cd.i_2.f("this$0", spinner);
        // The optional extra action runs before the spinner is reset, so it can still read the value.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = spinner.onClearClick;
        if (action != null) {
          action.invoke();
        }
        spinner.toggle();
      }
        break;
      case 4:
      {
        ToolbarSearchView toolbarSearchView = (ToolbarSearchView) target;
        cd.i_2.f("this$0", toolbarSearchView);
        toolbarSearchView.binding.etSearch.setText("");
      }
        break;
      case 5:
      {
        ProductsFragment fragment = (ProductsFragment) target;
        cd.i_2.f("this$0", fragment);
        // A non-empty session token counts as signed in; an empty token leads to the sign-in
        // prompt instead. getToken() must not return null, since length() is called on it.
        boolean authorized = fragment.getViewModel().repository.session.getToken().length() > 0;
        if (authorized)
        {
          Context context = fragment.V();
          context.startActivity(new Intent(context, CreatingAdvertActivity.class));
        }
        else
        {
          FragmentActivity activity = fragment.i();
          // The host activity is used only when it is a BaseActivity; otherwise, including when it
          // is null, the click does nothing.
          BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
          if (baseActivity != null) {
            baseActivity.showRequiredAuth();
          }
        }
      }
        break;
      case 6:
      {
        AdvertPublicationActivity activity = (AdvertPublicationActivity) target;
        cd.i_2.f("this$0", activity);
        activity.onDataLoaded();
      }
        break;
      // This case is reached for every kind not matched above, so target must be an
      // EditingAdvertActivity here.
      default:
      {
        EditingAdvertActivity activity = (EditingAdvertActivity) target;
        cd.i_2.f("this$0", activity);
        EditingAdvertViewModel viewModel = (EditingAdvertViewModel) activity.getViewModel();
        viewModel.launch(new ChangePublicationStatusCoroutine(viewModel, null), true);
      }
        break;
    }
  }
}
