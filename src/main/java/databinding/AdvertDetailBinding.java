/*
 * Looks up twenty named child views of the inflated advert_detail layout and keeps them, with the
 * root, in final public fields so screen code can reach each widget directly. Callers either use
 * an inflate overload, which builds the hierarchy and then delegates to bind, or pass an already
 * inflated root straight to bind. bind checks the views one at a time in a fixed order and throws
 * at the first one it cannot find, so a binding returned by bind has every field non-null. The
 * instance holds no other state and never changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.like.LikeButton;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.AdvertDescriptionItem;
import kg.eltavel.app.ui.custom_views.AppToolbar;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;
import kg.eltavel.app.ui.custom_views.SellerShortView;
import kg.eltavel.app.ui.custom_views.SingleWaveButtonView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * The view binding of advert_detail, the advert detail screen: toolbar, image carousel, price,
 * like button, texts, description rows, seller row, similar adverts and the action buttons.
 */
public final class AdvertDetailBinding implements q1.a_2 {
    /**
     * The layout's root, cast to ConstraintLayout in bind; it is also what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final AppToolbar appToolbar;
    public final ImageCarousel carousel;
    public final TextView tvCost;
    public final LikeButton btnLike;
    public final TextView tvModel;
    public final TextView tvParam;
    public final LinearLayout llBanBlock;
    public final TextView tvBanReason;
    public final AdvertDescriptionItem adiCondition;
    public final AdvertDescriptionItem adiPrimaryParams;
    public final AdvertDescriptionItem adiAdditional;
    public final AdvertDescriptionItem adiLocation;
    public final PseudoSpinner psAllParams;
    public final SellerShortView ssvSellerProfile;
    public final LinearLayout llSimilarAds;
    public final LinearLayout llMoreSimilar;
    public final RecyclerView rvList;
    public final Button btnFirstAction;
    public final Button btnSecondAction;
    public final SingleWaveButtonView swbSellConfirmation;

    /**
     * Stores each view as given, without checks. Only bind guarantees the arguments are non-null,
     * so anyone calling this constructor directly must supply non-null views. The parameter order
     * matches the order in which bind finds the views.
     */
    public AdvertDetailBinding(ConstraintLayout rootView, AppToolbar appToolbar, ImageCarousel carousel, TextView tvCost, LikeButton btnLike, TextView tvModel, TextView tvParam, LinearLayout llBanBlock, TextView tvBanReason, AdvertDescriptionItem adiCondition, AdvertDescriptionItem adiPrimaryParams, AdvertDescriptionItem adiAdditional, AdvertDescriptionItem adiLocation, PseudoSpinner psAllParams, SellerShortView ssvSellerProfile, LinearLayout llSimilarAds, LinearLayout llMoreSimilar, RecyclerView rvList, Button btnFirstAction, Button btnSecondAction, SingleWaveButtonView swbSellConfirmation) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.carousel = carousel;
        this.tvCost = tvCost;
        this.btnLike = btnLike;
        this.tvModel = tvModel;
        this.tvParam = tvParam;
        this.llBanBlock = llBanBlock;
        this.tvBanReason = tvBanReason;
        this.adiCondition = adiCondition;
        this.adiPrimaryParams = adiPrimaryParams;
        this.adiAdditional = adiAdditional;
        this.adiLocation = adiLocation;
        this.psAllParams = psAllParams;
        this.ssvSellerProfile = ssvSellerProfile;
        this.llSimilarAds = llSimilarAds;
        this.llMoreSimilar = llMoreSimilar;
        this.rvList = rvList;
        this.btnFirstAction = btnFirstAction;
        this.btnSecondAction = btnSecondAction;
        this.swbSellConfirmation = swbSellConfirmation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a free-standing root: it passes no parent and no attach flag, so the root gets
     * no layout params from a parent and parent.addView is never reached.
     */
    public static AdvertDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater with attachToRoot false, so the root's layout params are
     * generated from parent while the view stays detached. Attaching is then done explicitly
     * below. With attachToParent true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static AdvertDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.advert_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views are looked up under the new root rather than in the parent, so bind sees only this
        // layout's children.
        return bind(root);
    }

    public static AdvertDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Each lookup assigns it inline, so when a view is
        // absent, the id passed to missing is exactly the one that failed. For example, a layout
        // lacking tv_cost fails with tv_cost named, even though app_toolbar and carousel were
        // found.
        int id;
        // The order of the checks decides only which absence is reported: the first missing id in
        // this sequence wins, and the ids after it are never looked up.
        AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id = R.id.app_toolbar);
        if (appToolbar == null) {
            throw missing(rootView, id);
        }
        ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id = R.id.carousel);
        if (carousel == null) {
            throw missing(rootView, id);
        }
        TextView tvCost = ViewBindings.findChildViewById(rootView, id = R.id.tv_cost);
        if (tvCost == null) {
            throw missing(rootView, id);
        }
        LikeButton btnLike = ViewBindings.findChildViewById(rootView, id = R.id.btn_like);
        if (btnLike == null) {
            throw missing(rootView, id);
        }
        TextView tvModel = ViewBindings.findChildViewById(rootView, id = R.id.tv_model);
        if (tvModel == null) {
            throw missing(rootView, id);
        }
        TextView tvParam = ViewBindings.findChildViewById(rootView, id = R.id.tv_param);
        if (tvParam == null) {
            throw missing(rootView, id);
        }
        LinearLayout llBanBlock = ViewBindings.findChildViewById(rootView, id = R.id.ll_ban_block);
        if (llBanBlock == null) {
            throw missing(rootView, id);
        }
        TextView tvBanReason = ViewBindings.findChildViewById(rootView, id = R.id.tv_ban_reason);
        if (tvBanReason == null) {
            throw missing(rootView, id);
        }
        AdvertDescriptionItem adiCondition = ViewBindings.findChildViewById(rootView, id = R.id.adi_condition);
        if (adiCondition == null) {
            throw missing(rootView, id);
        }
        AdvertDescriptionItem adiPrimaryParams = ViewBindings.findChildViewById(rootView, id = R.id.adi_primary_params);
        if (adiPrimaryParams == null) {
            throw missing(rootView, id);
        }
        AdvertDescriptionItem adiAdditional = ViewBindings.findChildViewById(rootView, id = R.id.adi_additional);
        if (adiAdditional == null) {
            throw missing(rootView, id);
        }
        AdvertDescriptionItem adiLocation = ViewBindings.findChildViewById(rootView, id = R.id.adi_location);
        if (adiLocation == null) {
            throw missing(rootView, id);
        }
        PseudoSpinner psAllParams = ViewBindings.findChildViewById(rootView, id = R.id.ps_all_params);
        if (psAllParams == null) {
            throw missing(rootView, id);
        }
        SellerShortView ssvSellerProfile = ViewBindings.findChildViewById(rootView, id = R.id.ssv_seller_profile);
        if (ssvSellerProfile == null) {
            throw missing(rootView, id);
        }
        LinearLayout llSimilarAds = ViewBindings.findChildViewById(rootView, id = R.id.ll_similar_ads);
        if (llSimilarAds == null) {
            throw missing(rootView, id);
        }
        LinearLayout llMoreSimilar = ViewBindings.findChildViewById(rootView, id = R.id.ll_more_similar);
        if (llMoreSimilar == null) {
            throw missing(rootView, id);
        }
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id = R.id.rv_list);
        if (rvList == null) {
            throw missing(rootView, id);
        }
        Button btnFirstAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_first_action);
        if (btnFirstAction == null) {
            throw missing(rootView, id);
        }
        Button btnSecondAction = ViewBindings.findChildViewById(rootView, id = R.id.btn_second_action);
        if (btnSecondAction == null) {
            throw missing(rootView, id);
        }
        SingleWaveButtonView swbSellConfirmation = ViewBindings.findChildViewById(rootView, id = R.id.swb_sell_confirmation);
        if (swbSellConfirmation == null) {
            throw missing(rootView, id);
        }
        // The root is cast without a check. A root that is not a ConstraintLayout throws
        // ClassCastException here, after all twenty child lookups have succeeded.
        return new AdvertDetailBinding((ConstraintLayout) rootView, appToolbar, carousel, tvCost, btnLike, tvModel, tvParam, llBanBlock, tvBanReason, adiCondition, adiPrimaryParams, adiAdditional, adiLocation, psAllParams, ssvSellerProfile, llSimilarAds, llMoreSimilar, rvList, btnFirstAction, btnSecondAction, swbSellConfirmation);
    }

    /**
     * Builds the exception instead of throwing it, so each caller can write throw missing(...),
     * which lets the compiler see that bind never falls through. The message uses the id's full
     * resource name, of the form package:id/entry, rather than the bare integer. getResourceName
     * itself throws Resources.NotFoundException for an id the resources don't know.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
