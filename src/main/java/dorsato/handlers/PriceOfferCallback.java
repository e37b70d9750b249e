/*
 * One-argument callback that receives the offered price as a Number. For a positive amount, it
 * launches an OfferPriceJob for the current advert's id and shows the success toast.
 */
package dorsato.handlers;

import extensions.LiveDataExtensions;
import kg.eltavel.app.R;
import kg.eltavel.app.data.Advert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class PriceOfferCallback extends cd.j_2 implements bd.l {
    public final DetailActivity activity;

    public PriceOfferCallback(DetailActivity detailActivity) {
        super(1);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        DetailActivity detailActivity = this.activity;
        // Zero and negative amounts do nothing: 0 or -100 launch no job and show no toast, while
        // 1500 launches OfferPriceJob with 1500. The toast also requires an advert id.
        if (intValue <= 0) {
            detailActivity.getClass();
        } else {
            DetailVm detailViewModel = (DetailVm) detailActivity.getViewModel();
            Advert advert = detailViewModel.advert.d();
            String id = advert == null ? null : advert.getId();
            if (id != null) {
                detailViewModel.launchInScope(new OfferPriceJob(detailViewModel, id, intValue, null), false);
                LiveDataExtensions.showToastRes(detailActivity, R.string.message_success_price_offer);
            }
        }
        return qc.j_2.a;
    }
}
