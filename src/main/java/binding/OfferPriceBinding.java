/*
 * Gives typed access to the fragment_offer_price layout: the action button and the
 * suggested-amount field, a CustomEditText, under a LinearLayout root. inflate builds the tree and
 * hands it to bind, which finds both views by id without checking for null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.CustomEditText;

/** View binding of R.layout.fragment_offer_price (the offer-a-price sheet of an advert). */
public final class OfferPriceBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that type, and bind fails with ClassCastException
     * if the layout's root is any other kind of view.
     */
    public final LinearLayout rootView;
    public final Button btnAction;
    public final CustomEditText etSuggestedAmount;

    public OfferPriceBinding(LinearLayout rootView, Button btnAction, CustomEditText etSuggestedAmount) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.etSuggestedAmount = etSuggestedAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OfferPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfferPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offer_price, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static OfferPriceBinding bind(View root) {
        // The arguments follow the constructor's order, button first; a missing id yields null for
        // that field.
        return new OfferPriceBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_action),
                ViewBindings.findChildViewById(root, R.id.et_suggested_amount));
    }
}
