/*
 * When invoked, this zero-argument action looks up the advert held by the detail activity's
 * DetailVm. If that advert and its id are both non-null, it launches a SoldJob for that id.
 * Otherwise it launches nothing.
 */
package dorsato.handlers;

import kg.eltavel.app.data.Advert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class AdvertIdAction extends cd.j_2 implements bd.a_2 {
    public final DetailActivity activity;

    public AdvertIdAction(DetailActivity detailActivity) {
        super(0);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke() {
        DetailVm detailViewModel = (DetailVm) this.activity.getViewModel();
        Advert advert = detailViewModel.advert.d();
        String id = advert == null ? null : advert.getId();
        if (id != null) {
            detailViewModel.launchInScope(new SoldJob(detailViewModel, id, null), false);
        }
        return qc.j_2.a;
    }
}
