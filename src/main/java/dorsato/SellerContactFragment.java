/*
 * Shows how to reach a seller taken from the SELLER argument: a call row with the formatted phone,
 * plus messenger cards that open a chat. sellerState yields the seller that initViews reads, and
 * initViews then fills each view and shows or hides it. The cards use DispatchClickListener type 0
 * and ViewClickHandler type 1, and both branches call dismissBottomSheet afterwards to close the
 * enclosing sheet.
 */
package dorsato;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseViewBindingFragment;

import binding.SellerContactBinding;

import cd.i_2;
import cd.j_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dorsato.handlers.PayloadClickListener;

import kg.eltavel.app.utils.PhoneFormatter;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Contact;
import kg.eltavel.app.data.Seller;
import kg.eltavel.app.ui.custom_views.PseudoSpinner;

import m4.x_2;

import extensions.ViewExtensions;

public final class SellerContactFragment extends BaseViewBindingFragment {
    public static final int defaultIndex = 0;
    /**
     * Holds the seller produced by SellerInitializer; initViews reads it through getValue.
     */
    public final qc.g_2 sellerState = ViewExtensions.lazy(new SellerInitializer());

    @Override // app.ui.base.BaseViewBindingFragment
    public final q1.a_2 createBinding() {
        View inflate = l().inflate(R.layout.fragment_seller_contact, null, false);
        // i2 follows the id being looked up so the exception reports the first missing view.
        int i2 = R.id.cl_messengers;
        ConstraintLayout constraintLayout = (ConstraintLayout) x_2.o(inflate, R.id.cl_messengers);
        if (constraintLayout != null) {
            i2 = R.id.cv_telegram;
            CardView cardView = (CardView) x_2.o(inflate, R.id.cv_telegram);
            if (cardView != null) {
                i2 = R.id.cv_whatsapp;
                CardView cardView2 = (CardView) x_2.o(inflate, R.id.cv_whatsapp);
                if (cardView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    i2 = R.id.ps_call;
                    PseudoSpinner pseudoSpinner = (PseudoSpinner) x_2.o(inflate, R.id.ps_call);
                    if (pseudoSpinner != null) {
                        return new SellerContactBinding(linearLayout, constraintLayout, cardView, cardView2, pseudoSpinner);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // app.ui.base.BaseViewBindingFragment
    public final void initViews() {
        Contact contact;
        // A missing seller or contact leaves every view as inflated, with no listeners attached.
        Seller seller = (Seller) this.sellerState.getValue();
        contact = seller == null ? null : seller.getContact();
        if (contact != null) {
            String phone = contact.getPhone();
            String format;
            // No phone, or a phone the formatter turns into null, becomes an empty string, which
            // hides the call row below.
            if (phone == null || (format = PhoneFormatter.format(phone)) == null) {
                format = "";
            }
            SellerContactBinding sellerContactBinding = (SellerContactBinding) getVb();
            PseudoSpinner pseudoSpinner = sellerContactBinding.psCall;
            pseudoSpinner.setValue(format);
            // Type 1 of PayloadClickListener receives the formatted number, not the raw one.
            pseudoSpinner.setOnClickListener(new PayloadClickListener(1, this, format));
            // Visible only with a non-empty number and a callable contact; e.g. a callable contact
            // with no phone still has the row hidden.
            ViewExtensions.setVisible(pseudoSpinner, format.length() > 0 && contact.isCallable());
            String telegram = contact.getTelegram();
            // When both telegram and whatsapp are null or empty, the whole messenger block is
            // hidden and nothing more is set up; otherwise each card gets its listener and its own
            // visibility.
            if (telegram == null || telegram.length() == 0) {
                String whatsApp = contact.getWhatsapp();
                if (whatsApp == null || whatsApp.length() == 0) {
                    ConstraintLayout constraintLayout = sellerContactBinding.clMessengers;
                    i_2.e("clMessengers", constraintLayout);
                    ViewExtensions.hide(constraintLayout);
                    return;
                }
            }
            CardView cvTelegram = sellerContactBinding.cvTelegram;
            // Type 0 expects this fragment as target and the contact as payload.
            cvTelegram.setOnClickListener(new DispatchClickListener(0, this, contact));
            String telegram2 = contact.getTelegram();
            ViewExtensions.setVisible(cvTelegram, !(telegram2 == null || telegram2.length() == 0));
            CardView cvWhatsapp = sellerContactBinding.cvWhatsapp;
            // Type 1 of ViewClickHandler uses the same target and payload order.
            cvWhatsapp.setOnClickListener(new ViewClickHandler(1, this, contact));
            String whatsApp2 = contact.getWhatsapp();
            ViewExtensions.setVisible(cvWhatsapp, !(whatsApp2 == null || whatsApp2.length() == 0));
        }
    }

    /**
     * Closes the sheet only when the parent fragment is a BottomSheetDialogFragment; hosted
     * anywhere else, the call does nothing.
     */
    public final void dismissBottomSheet() {
        Fragment parentFragment = getParentFragment();
        BottomSheetDialogFragment bottomSheet;
        if (parentFragment instanceof BottomSheetDialogFragment) {
            bottomSheet = (BottomSheetDialogFragment) parentFragment;
        } else {
            bottomSheet = null;
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    // Reads the seller passed in the fragment arguments.
    final class SellerInitializer extends j_2 implements bd.a_2 {
        /**
         * Returns null when there are no arguments, and getParcelable also yields null when the
         * SELLER key is absent.
         */
        @Override
        public final Object invoke() {
            Bundle bundle = SellerContactFragment.this.getArguments();
            return bundle == null ? null : (Seller) bundle.getParcelable("SELLER");
        }

        public SellerInitializer() {
            super(0);
        }
    }
}
