/*
 * Second shared click listener that, like DispatchClickListener, stores a type and two objects and
 * casts them in onClick according to the type. Type 0 validates an offered price and hands it to
 * OfferPriceFragment.onPriceEntered, type 1 opens a seller's messenger chat and closes the sheet,
 * type 2 forwards a complaint reason holder, type 3 selects a creation-time descending sort, and
 * the default forwards a search result item. Callers must pair each type with the right object
 * classes.
 */
package dorsato;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import binding.OfferPriceBinding;
import binding.SortBinding;

import bd.l;

import cd.i_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import search.SearchResultAdapter;

import kotlin.text.StringsKt;

import kg.eltavel.app.R;
import kg.eltavel.app.data.Contact;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.data.Sorting;

import messages.MessageStyle;

import qc.d_2;

import reasons.ComplaintAdapter;

import sorting.SortingFragment;

import extensions.LiveDataExtensions;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Types 0 to 3 have their own case; all other values go to the search-result default.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // The type selects which click action runs on the captured target and payload.
        switch (this.type) {
            case 0: {
                OfferPriceBinding offerPriceBinding = (OfferPriceBinding) this.target;
                OfferPriceFragment offerPriceFragment = (OfferPriceFragment) this.payload;
                i_2.f("$this_with", offerPriceBinding);
                i_2.f("this$0", offerPriceFragment);
                // Null, non-integer or out-of-range text leaves amount at 0; e.g. "250" gives 250,
                // while "abc" gives 0 and is rejected.
                String amountText = offerPriceBinding.etSuggestedAmount.getString();
                int amount = 0;
                Integer intOrNull;
                if (amountText != null && (intOrNull = StringsKt.toIntOrNull(amountText)) != null) {
                    amount = intOrNull.intValue();
                }
                // Zero and negatives show an error message instead, and the sheet stays open so
                // the amount can be corrected.
                if (amount > 0) {
                    l onPriceEntered = OfferPriceFragment.onPriceEntered;
                    // With no callback set, a valid amount only closes the sheet.
                    if (onPriceEntered != null) {
                        onPriceEntered.invoke(Integer.valueOf(amount));
                    }
                    // The parent is dismissed only if it is a BottomSheetDialogFragment.
                    Fragment parentFragment = offerPriceFragment.getParentFragment();
                    BottomSheetDialogFragment bottomSheet = null;
                    if (parentFragment instanceof BottomSheetDialogFragment) {
                        bottomSheet = (BottomSheetDialogFragment) parentFragment;
                    }
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } else {
                    // Without a context no message is shown and the click has no visible effect.
                    Context context = offerPriceFragment.k();
                    if (context != null) {
                        LiveDataExtensions.showMessage(context, R.string.message_invalid_offer_price, MessageStyle.ERROR);
                    }
                }
                return;
            }
            case 1: {
                SellerContactFragment sellerContactFragment = (SellerContactFragment) this.target;
                Contact contact = (Contact) this.payload;
                i_2.f("this$0", sellerContactFragment);
                i_2.f("$contact", contact);
                String whatsApp = contact.getWhatsapp();
                // As in DispatchClickListener type 0, any exception is swallowed and the finally
                // block still closes the sheet.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(i_2.k("https://wa.me/", whatsApp)));
                    // Restricting the package keeps other link handlers from receiving the intent.
                    intent.setPackage("com.whatsapp");
                    sellerContactFragment.a0(intent);
                } catch (Exception unused) {
                    // A failure to open the messenger is ignored.
                }
                finally {
                    sellerContactFragment.dismissBottomSheet();
                }
                return;
            }
            case 2: {
                l function13 = (l) this.target;
                ComplaintAdapter.ReasonViewHolder reasonViewHolder = (ComplaintAdapter.ReasonViewHolder) this.payload;
                i_2.f("$onClick", function13);
                i_2.f("$this_apply", reasonViewHolder);
                // Passes the holder itself, not its reason, so the callback reads the selection
                // from the holder.
                function13.invoke(reasonViewHolder);
                return;
            }
            case 3: {
                SortBinding sortBinding = (SortBinding) this.target;
                SortingFragment sortingFragment = (SortingFragment) this.payload;
                d_2<? extends Sorting, ? extends Direction> pair = SortingFragment.defaultSort;
                i_2.f("$this_with", sortBinding);
                i_2.f("this$0", sortingFragment);
                // The first and second radios are cleared by hand so the group stays exclusive,
                // then creation time, descending, is applied.
                sortBinding.radioFirst.setChecked(false);
                sortBinding.radioSecond.setChecked(false);
                sortingFragment.applySort(Sorting.CREATED_AT, Direction.DESC);
                return;
            }
            // Any type other than 0 to 3 lands here and forwards the holder's item.
            default: {
                l function14 = (l) this.target;
                SearchResultAdapter.ViewHolder viewHolder = (SearchResultAdapter.ViewHolder) this.payload;
                i_2.f("$action", function14);
                i_2.f("$this_apply", viewHolder);
                NameId nameId = viewHolder.item;
                // An unset item ends in a throw rather than a silent no-op.
                if (nameId != null) {
                    function14.invoke(nameId);
                    return;
                } else {
                    i_2.l("item");
                    throw null;
                }
            }
        }
    }

    /**
     * Nothing is validated; a type paired with the wrong object classes fails only at click time.
     */
    public ViewClickHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
