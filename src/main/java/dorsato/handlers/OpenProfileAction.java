/*
 * When invoked, starts ProfileActivity from the detail activity with the boolean extra TITLE set
 * to true. The detail activity is not finished here.
 */
package dorsato.handlers;

import android.content.Intent;

import kg.eltavel.app.ui.advert_detail.DetailActivity;
import kg.eltavel.app.ui.profile.ProfileActivity;

public final class OpenProfileAction extends cd.j_2 implements bd.a_2 {
    public final DetailActivity activity;

    public OpenProfileAction(DetailActivity detailActivity) {
        super(0);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke() {
        DetailActivity detailActivity = this.activity;
        detailActivity.getClass();
        Intent intent = new Intent(detailActivity, ProfileActivity.class);
        intent.putExtra("TITLE", true);
        detailActivity.startActivity(intent);
        return qc.j_2.a;
    }
}
