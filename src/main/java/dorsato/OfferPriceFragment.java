/*
 * Collects a price offer from the user: createBinding inflates the layout and looks up the action
 * button and amount field, initViews prepares the field and wires the button to ViewClickHandler
 * type 0, and setupListeners launches a coroutine that attaches AmountWatcher to the field. The
 * static onPriceEntered callback is shared by all instances and is read by that click handler once
 * a positive amount is entered.
 */
package dorsato;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseViewBindingFragment;

import binding.OfferPriceBinding;

import bd.p_2;

import cd.i_2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kg.eltavel.app.R;
import kg.eltavel.app.ui.custom_views.CustomEditText;

import kotlinx.coroutines.CoroutineScope;

import m4.x_2;

import qc.j_2;

import extensions.ViewExtensions;

import vc.h_2;

public final class OfferPriceFragment extends BaseViewBindingFragment {
    /**
     * Static, so it outlives any one fragment and whichever code set it last receives the amount;
     * while it is null a valid amount only closes the parent sheet.
     */
    public static bd.l<? super Integer, j_2> onPriceEntered;

    @Override // app.ui.base.BaseViewBindingFragment
    public final q1.a_2 createBinding() {
        View inflate = l().inflate(R.layout.fragment_offer_price, null, false);
        // i2 tracks the id being looked up so the exception below names the first missing view.
        int i2 = R.id.btn_action;
        Button button = (Button) x_2.o(inflate, R.id.btn_action);
        if (button != null) {
            i2 = R.id.et_suggested_amount;
            CustomEditText customEditText = (CustomEditText) x_2.o(inflate, R.id.et_suggested_amount);
            if (customEditText != null) {
                return new OfferPriceBinding((LinearLayout) inflate, button, customEditText);
            }
        }
        // Reached only when a required view is absent from the layout; e.g. a missing button
        // reports btn_action's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // app.ui.base.BaseViewBindingFragment
    public final void initViews() {
        OfferPriceBinding offerPriceBinding = (OfferPriceBinding) getVb();
        offerPriceBinding.etSuggestedAmount.setupTextWatcher();
        // Type 0 expects this binding as target and this fragment as payload, matching the casts
        // in that branch.
        offerPriceBinding.btnAction.setOnClickListener(new ViewClickHandler(0, offerPriceBinding, this));
    }

    @Override // app.ui.base.BaseViewBindingFragment
    public final void setupListeners() {
        // Coroutine that attaches the amount watcher to the input field.
        @DebugMetadata(c = "kg.eltavel.app.ui.advert_detail.fragments.OfferPriceFragment$subscribeToLiveData$1", f = "OfferPriceFragment.kt", l = {}, m = "invokeSuspend")
        final class OfferPriceSubscriber extends h_2 implements p_2 {
            public OfferPriceSubscriber(tc.d_2<? super OfferPriceSubscriber> continuation) {
                super(2, (tc.d_2) continuation);
            }

            @Override
            public final tc.d_2<j_2> c(Object o, tc.d_2<?> completion) {
                // Returns a fresh instance bound to the given completion; the first argument is
                // ignored.
                return (tc.d_2<j_2>) (tc.d_2) new OfferPriceSubscriber((tc.d_2) completion);
            }

            @Override
            public final Object g(Object result) {
                // A failed previous result is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                TextView etSuggestedAmount = ((OfferPriceBinding) OfferPriceFragment.this.getVb()).etSuggestedAmount;
                i_2.e("vb.etSuggestedAmount", etSuggestedAmount);
                OfferPriceFragment fragment = OfferPriceFragment.this;
                // Until this runs, edits do not update the button state, so the button keeps
                // whatever enabled state it had.
                etSuggestedAmount.addTextChangedListener(new AmountWatcher(fragment));
                return j_2.a;
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                // Builds a fresh instance through c and runs its body at once with the unit value
                // as the result.
                return ((OfferPriceSubscriber) (Object) c((CoroutineScope) o, (tc.d_2) o1)).g(j_2.a);
            }
        }
        ViewExtensions.launch$default(w5.a_2.n(this), null, 0, new OfferPriceSubscriber(null), 3);
    }
}
