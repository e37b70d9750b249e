/*
 * Holds the fragment_seller_contact layout's messenger area, its Telegram and WhatsApp cards and
 * the call PseudoSpinner under a LinearLayout root. Instances come from inflate, which defers to
 * bind, or from bind on an existing view. bind looks up four ids among the root's children and
 * passes them on unchecked.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

/** View binding of R.layout.fragment_seller_contact (the contact-the-seller sheet). */
public final class SellerContactBinding implements q1.ViewBinding, viewbinding.ViewBinding, binding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * The two card fields are separate references of their own, not looked up through this
     * container.
     */
    public final ConstraintLayout clMessengers;
    public final CardView cvTelegram;
    public final CardView cvWhatsapp;
    public final PseudoSpinner psCall;

    public SellerContactBinding(LinearLayout rootView, ConstraintLayout clMessengers, CardView cvTelegram, CardView cvWhatsapp, PseudoSpinner psCall) {
        this.rootView = rootView;
        this.clMessengers = clMessengers;
        this.cvTelegram = cvTelegram;
        this.cvWhatsapp = cvWhatsapp;
        this.psCall = psCall;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SellerContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SellerContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seller_contact, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SellerContactBinding bind(View root) {
        // cv_telegram and cv_whatsapp are both CardViews, so swapping them in this list would
        // still compile. The order must follow the constructor's parameters.
        return new SellerContactBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.cl_messengers),
                ViewBindings.findChildViewById(root, R.id.cv_telegram),
                ViewBindings.findChildViewById(root, R.id.cv_whatsapp),
                ViewBindings.findChildViewById(root, R.id.ps_call));
    }
}
