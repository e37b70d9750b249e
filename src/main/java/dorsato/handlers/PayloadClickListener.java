/*
 * Dispatches a click by kind like MultiClickListener, but with two captured objects, target and
 * payload, each cast to the type its case expects. Which object holds the screen varies by case.
 * In case 7, target is the sorting binding and payload is the sheet. In the default case, target
 * is the list owner and payload is the view holder. The actions show a parameters sheet, dial a
 * seller, switch the app language, save a new account, forward a condition or advert to a
 * callback, select a segment, open a seller's adverts and apply price sorting.
 */
package dorsato.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.List;

import app.ui.auth.AuthViewModel;
import app.ui.auth.SaveAccountCoroutine;
import app.brands.AdvertViewHolder;
import app.authinput.CreateAccountFragment;
import bindings.CreateAccountBinding;
import bindings.SortingBinding;
import sheets.BottomSheetLauncher;
import conditions.ConditionsAdapter;
import adverts.AdvertsListOwner;
import locale.LocaleHelper;
import preferences.AppPreferences;
import dorsato.ParamsListFragment;
import dorsato.SellerContactFragment;
import sorting.SortingFragment;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Advert;
import kg.eltavel.app.data.Condition;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.Filter;
import kg.eltavel.app.data.Product;
import kg.eltavel.app.data.Seller;
import kg.eltavel.app.data.Sorting;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.auth.AuthActivity;
import kg.eltavel.app.ui.custom_views.BlueSegmentView;
import kg.eltavel.app.ui.custom_views.SellerShortView;
import kg.eltavel.app.ui.filters_result.FilterAdvListActivity;
import views.EditTextExtensions;

public final class PayloadClickListener implements View.OnClickListener {

  public PayloadClickListener(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  public final int kind;
  public final Object target;
  public final Object payload;

  @Override
  public void onClick(final View view) {
    switch (kind)
    {
      case 0:
      {
        final DetailActivity activity = (DetailActivity) target;
        Advert advert = (Advert) payload;
        cd.i_2.f("this$0", activity);
        cd.i_2.f("$advert", advert);
        Product product = advert.getProduct();
        // The product's field groups are passed under the key "ITEMS" to a ParamsListFragment,
        // which is shown as a bottom sheet with the LightBottomSheet style.
        List fieldGroups = product.getFieldGroups();
        cd.i_2.f("property", fieldGroups);
        qc.d_2<String, List> pair = new qc.d_2<>("ITEMS", fieldGroups);
        ParamsListFragment paramsListFragment = new ParamsListFragment();
        paramsListFragment.Z(w5.a_2.e(pair));
        new BottomSheetLauncher<>(paramsListFragment, R.style.LightBottomSheet, 4).g0(activity.G(), null);
      }
        break;
      case 1:
      {
        SellerContactFragment fragment = (SellerContactFragment) target;
        String phone = (String) payload;
        cd.i_2.f("this$0", fragment);
        cd.i_2.f("$phone", phone);
        Uri uri = Uri.parse(cd.i_2.k("tel:", phone));
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; the
        // contact sheet is dismissed after the intent is started.
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        fragment.V().startActivity(intent);
        fragment.dismissBottomSheet();
      }
        break;
      case 2:
      {
        AuthActivity activity = (AuthActivity) target;
        String currentLocale = (String) payload;
        cd.i_2.f("this$0", activity);
        cd.i_2.f("$currentLocale", currentLocale);
        // When the check of currentLocale against "ru" passes, the new code is "ky"; otherwise it
        // is "ru", so each click moves between those two codes.
        String localeCode = cd.i_2.a(currentLocale, "ru") ? "ky" : "ru";
        SharedPreferences localePreferences = LocaleHelper.localePreferences;
        // If LocaleHelper.localePreferences is still null, the click ends by throwing (throw null
        // raises NullPointerException) before anything is saved.
        if (localePreferences == null) {
          cd.i_2.l("localePreferences");
          throw null;
        }
        SharedPreferences.Editor editor = localePreferences.edit();
        cd.i_2.e("editor", editor);
        editor.putString("Locale.Helper.Selected.Language", localeCode);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the restart below does not wait for the write.
        editor.apply();
        AuthViewModel viewModel = (AuthViewModel) activity.getViewModel();
        AppPreferences preferences = viewModel.repository.preferences;
        // The same code is also stored in AppPreferences; then the activity finishes and is
        // started again through AuthActivity.Starter.
        preferences.localeDelegate.setValue(preferences, AppPreferences.delegatedProperties[4], localeCode);
        activity.finish();
        AuthActivity.Starter.start(activity);
      }
        break;
      case 3:
      {
        CreateAccountFragment fragment = (CreateAccountFragment) target;
        CreateAccountBinding vb = (CreateAccountBinding) payload;
        cd.i_2.f("this$0", fragment);
        cd.i_2.f("$this_with", vb);
        AuthViewModel viewModel = (AuthViewModel) fragment.viewModel.getValue();
        TextInputEditText editText = vb.etName;
        cd.i_2.e("etName", editText);
        String name = EditTextExtensions.textOf(editText);
        TextInputEditText editText1 = vb.etEmail;
        cd.i_2.e("etEmail", editText1);
        String email = EditTextExtensions.textOf(editText1);
        Object imageFile = fragment.imageFile.getValue();
        cd.i_2.e("<get-imageFile>(...)", imageFile);
        File file = (File) imageFile;
        cd.i_2.f("name", name);
        cd.i_2.f("email", email);
        // Name and email come from the binding's text fields and the image from the fragment's
        // imageFile; all three go to one SaveAccountCoroutine.
        viewModel.launch(new SaveAccountCoroutine(viewModel, name, email, file, null), true);
      }
        break;
      case 4:
      {
        bd.l action = (bd.l) target;
        ConditionsAdapter.ItemHolder holder = (ConditionsAdapter.ItemHolder) payload;
        cd.i_2.f("$action", action);
        cd.i_2.f("$this_apply", holder);
        Condition condition = holder.item;
        // The holder's item must be set by the time of the click; a null item throws instead of
        // invoking the action.
        if (condition != null) {
          action.invoke(condition);
        }
        else {
          cd.i_2.l("item");
          throw null;
        }
      }
        break;
      case 5:
      {
        BlueSegmentView segmentView = (BlueSegmentView) target;
        bd.l action = (bd.l) payload;
        cd.i_2.f("this$0", segmentView);
        cd.i_2.f("$onClick", action);
        // The left segment is selected first, then the callback receives 0.
        segmentView.selectLeft();
        action.invoke(0);
      }
        break;
      case 6:
      {
        SellerShortView sellerShortView = (SellerShortView) target;
        Seller seller = (Seller) payload;
        cd.i_2.f("this$0", sellerShortView);
        cd.i_2.f("$seller", seller);
        // The new FilterAdvListActivity gets a Filter built with the seller's id and, separately,
        // the seller's name.
        Filter filter = new Filter(null, null, null, null, null, null, seller.getId(), false, 191, null);
        String sellerName = seller.getName();
        Context context = sellerShortView.getContext();
        cd.i_2.e("context", context);
        FilterAdvListActivity.FilterLauncher.start(context, filter, sellerName);
      }
        break;
      case 7:
      {
        SortingBinding binding = (SortingBinding) target;
        SortingFragment sheet = (SortingFragment) payload;
        cd.i_2.f("$this_with", binding);
        cd.i_2.f("this$0", sheet);
        // Both other options are unchecked before price ascending sorting is applied through the
        // sheet.
        binding.firstOption.setChecked(false);
        binding.secondOption.setChecked(false);
        sheet.applySorting(Sorting.PRICE, Direction.ASC);
      }
        break;
      default:
      {
        AdvertsListOwner listener = (AdvertsListOwner) target;
        AdvertViewHolder holder = (AdvertViewHolder) payload;
        cd.i_2.f("$listener", listener);
        cd.i_2.f("$this_apply", holder);
        // Forwards the advert bound to the clicked holder to the list owner.
        listener.onItemClick(holder.advert);
      }
        break;
    }
  }
}
