/*
 * Handles the like and dislike buttons of the detail screen. Each handler reads the advert from
 * the activity's DetailVm, launches LikeJob or DislikeJob for the advert's id when one exists, and
 * then shows a confirmation toast.
 */
package dorsato.handlers;

import android.content.Context;

import app.reaction.AdvertActionCallback;
import extensions.LiveDataExtensions;
import kg.eltavel.app.R;
import kg.eltavel.app.data.Advert;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class LikeClickListener implements AdvertActionCallback {
    public final DetailActivity activity;

    @Override // app.reaction.AdvertActionCallback
    public final void onDislikeClick() {
        DetailVm detailViewModel = (DetailVm) this.activity.getViewModel();
        Advert advert = detailViewModel.advert.d();
        String id = advert == null ? null : advert.getId();
        // The job is skipped when there is no advert or no id, but the toast below is still shown.
        if (id != null) {
            detailViewModel.launchInScope(new DislikeJob(detailViewModel, id, null), false);
        }
        // The activity itself serves as the Context for both the string lookup and the toast.
        Context context = this.activity;
        String string = context.getString(R.string.text_product_disliked);
        cd.i_2.e("getString(R.string.text_product_disliked)", string);
        LiveDataExtensions.showToast(context, string);
    }

    @Override // app.reaction.AdvertActionCallback
    public final void onLikeClick() {
        DetailVm detailViewModel = (DetailVm) this.activity.getViewModel();
        Advert advert = detailViewModel.advert.d();
        String id = advert == null ? null : advert.getId();
        // Same pattern as onDislikeClick: the liked toast appears even when no LikeJob was
        // launched.
        if (id != null) {
            detailViewModel.launchInScope(new LikeJob(detailViewModel, id, null), false);
        }
        Context context = this.activity;
        String string = context.getString(R.string.text_product_liked);
        cd.i_2.e("getString(R.string.text_product_liked)", string);
        LiveDataExtensions.showToast(context, string);
    }

    public LikeClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
