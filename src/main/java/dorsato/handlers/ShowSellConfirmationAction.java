/*
 * When invoked, makes the swbSellConfirmation view of the detail layout visible. It changes no
 * other state and launches nothing.
 */
package dorsato.handlers;

import android.view.View;

import databinding.AdvertDetailBinding;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class ShowSellConfirmationAction extends cd.j_2 implements bd.a_2 {
    public final DetailActivity activity;

    public ShowSellConfirmationAction(DetailActivity detailActivity) {
        super(0);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke() {
        DetailActivity detailActivity = this.activity;
        View view = ((AdvertDetailBinding) detailActivity.getBinding()).swbSellConfirmation;
        cd.i_2.e("vb.swbSellConfirmation", view);
        // 0 is View.VISIBLE, so the view is shown whether it was GONE or INVISIBLE before.
        view.setVisibility(0);
        return qc.j_2.a;
    }
}
