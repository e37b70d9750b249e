/*
 * Handles a click on a DetailActivity screen for one Advert, choosing the action by kind. Kind 0
 * opens EditingAdvertActivity with the advert under the "ITEM" extra. Any other kind shows a
 * SellerContactFragment for the advert's seller, keyed "SELLER", through a BottomSheetLauncher.
 * The activity and advert are fixed at construction.
 */
package dorsato.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import app.ui.base.BaseActivity;
import sheets.BottomSheetLauncher;
import dorsato.SellerContactFragment;

import kg.eltavel.app.data.Advert;
import kg.eltavel.app.data.Seller;
import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.work_with_adv.editing.EditingAdvertActivity;

public final class AdvertClickListener implements View.OnClickListener {

  public AdvertClickListener(DetailActivity activity, Advert advert, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.advert = advert;
  }

  public final int kind;
  public final DetailActivity activity;
  public final Advert advert;

  @Override
  public void onClick(final View view) {
    switch (kind)
    {
      case 0:
      {
        final BaseActivity baseActivity = activity;
        Advert advert = this.advert;
        cd.i_2.f("this$0", baseActivity);
        cd.i_2.f("$advert", advert);
        Context context = baseActivity.self;
        // self can be null; then the click does nothing instead of starting the editor.
        if (context != null) {
          Intent intent = new Intent(context, EditingAdvertActivity.class);
          intent.putExtra("ITEM", advert);
          context.startActivity(intent);
        }
      }
        break;
      default:
      {
        final DetailActivity activity = this.activity;
        Advert advert = this.advert;
        cd.i_2.f("this$0", activity);
        cd.i_2.f("$advert", advert);
        Seller seller = advert.getUser();
        int defaultIndex = SellerContactFragment.defaultIndex;
        cd.i_2.f("seller", seller);
        // The seller is paired with the key "SELLER", and the result of w5.a_2.e on that pair is
        // given to the new fragment before it is shown.
        qc.d_2<String, Seller> pair = new qc.d_2<>("SELLER", seller);
        SellerContactFragment sellerContactFragment = new SellerContactFragment();
        sellerContactFragment.Z(w5.a_2.e(pair));
        new BottomSheetLauncher<>(sellerContactFragment, 0, 6).g0(activity.G(), null);
      }
        break;
    }
  }
}
