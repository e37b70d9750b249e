/*
 * Routes clicks from several unrelated screens through one listener class: the constructor stores
 * an integer type plus two captured objects, and onClick casts those objects as the type demands
 * and performs that screen's action. Each caller must pair a type with the matching target and
 * payload classes, or the casts throw ClassCastException when the view is clicked. Actions include
 * opening a messenger chat for a seller contact and closing its sheet, submitting a complaint,
 * hiding the keyboard before a back action, selecting a segment, choosing a price sort, forwarding
 * an inbox event or photo, and filling a phone field.
 */
package dorsato;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import binding.ComplaintBinding;
import binding.ContactBinding;
import binding.SortBinding;

import bd.l;

import cd.i_2;

import app.ui.inbox.InboxAdapter;

import kg.eltavel.app.data.Contact;
import kg.eltavel.app.data.DevicePhoto;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.InboxEvent;
import kg.eltavel.app.data.NameId;
import kg.eltavel.app.data.Sorting;
import kg.eltavel.app.ui.complaint.ComplaintActivity;
import kg.eltavel.app.ui.custom_views.BlueSegmentView;

import photos.PhotoAdapter;

import profile2.ContactFragment;

import complaint.ComplaintSubmitAction;
import complaints.ComplaintViewModel;

import reasons.ComplaintAdapter;

import extensions.ViewExtensions;

import sorting.SortingFragment;

import extensions.LiveDataExtensions;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own case; any other value falls to the photo-click default.
     */
    public final int type;
    /**
     * First captured object, cast in onClick to the class the type expects, e.g.
     * SellerContactFragment for type 0 or SortBinding for type 4.
     */
    public final Object target;
    /**
     * Second captured object, e.g. the Contact for type 0; nothing checks it against the type
     * until the cast in onClick runs.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // The type selects which click action runs on the captured target and payload.
        switch (this.type) {
            case 0: {
                SellerContactFragment sellerContactFragment = (SellerContactFragment) this.target;
                Contact contact = (Contact) this.payload;
                i_2.f("this$0", sellerContactFragment);
                i_2.f("$contact", contact);
                String telegram = contact.getTelegram();
                // Any exception from building or handing off the intent is swallowed, and the
                // finally block still runs.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(i_2.k("https://t.me/", telegram)));
                    // Binding the intent to one package keeps other apps that handle the same link
                    // from receiving it.
                    intent.setPackage("org.telegram.messenger");
                    sellerContactFragment.a0(intent);
                } catch (Exception unused) {
                    // A failure to open the messenger is ignored.
                }
                finally {
                    // Runs whether or not the handoff succeeded, so every click closes the
                    // enclosing sheet when the parent is a bottom sheet.
                    sellerContactFragment.dismissBottomSheet();
                }
                return;
            }
            case 1: {
                ComplaintActivity complaintActivity = (ComplaintActivity) this.target;
                ComplaintBinding complaintBinding = (ComplaintBinding) this.payload;
                i_2.f("this$0", complaintActivity);
                i_2.f("$this_with", complaintBinding);
                ComplaintViewModel complaintViewModel = (ComplaintViewModel) complaintActivity.getViewModel();
                String advertId = (String) complaintActivity.advertId.getValue();
                i_2.e("_advertId", advertId);
                ComplaintAdapter.ReasonViewHolder reasonViewHolder = complaintActivity.adapter.selectedReason;
                // No selected reason and a reason with a null id both give an empty id; a selected
                // holder whose reason field is unset ends in a throw instead.
                String reasonId = "";
                if (reasonViewHolder != null) {
                    NameId nameId = reasonViewHolder.reason;
                    if (nameId != null) {
                        reasonId = nameId.getId();
                        if (reasonId == null) {
                            reasonId = "";
                        }
                    } else {
                        i_2.l("reason");
                        throw null;
                    }
                }
                // The comment text is read at click time, so it reflects whatever the field holds
                // when submit is pressed.
                EditText editText = complaintBinding.etComment;
                i_2.e("etComment", editText);
                String comment = ViewExtensions.getText(editText);
                complaintViewModel.getClass();
                i_2.f("comment", comment);
                complaintViewModel.launchAction(new ComplaintSubmitAction(complaintViewModel, advertId, reasonId, comment, null), true);
                return;
            }
            case 2: {
                // The target is cast to an Activity subtype and the payload to the back callback.
                Activity activity = (d.h_2) this.target;
                bd.a_2 backAction = (bd.a_2) this.payload;
                i_2.f("$activity", activity);
                i_2.f("$onBackClick", backAction);
                // Only a focused view gives the keyboard something to hide; with nothing focused
                // the back action runs directly.
                View view2 = activity.getCurrentFocus();
                if (view2 != null) {
                    LiveDataExtensions.hideKeyboard(view2);
                }
                // The keyboard is hidden first, and only then does the back callback run.
                backAction.invoke();
                return;
            }
            case 3: {
                BlueSegmentView blueSegmentView = (BlueSegmentView) this.target;
                l function1 = (l) this.payload;
                i_2.f("this$0", blueSegmentView);
                i_2.f("$onClick", function1);
                // The right segment is selected before the callback receives 1, so the view
                // already shows the choice the callback is told about.
                blueSegmentView.selectRight();
                function1.invoke(1);
                return;
            }
            case 4: {
                SortBinding sortBinding = (SortBinding) this.target;
                SortingFragment sortingFragment = (SortingFragment) this.payload;
                i_2.f("$this_with", sortBinding);
                i_2.f("this$0", sortingFragment);
                // The other two options are unchecked by hand so the three radios act as one
                // exclusive group, then the price-descending sort is applied.
                sortBinding.radioFirst.setChecked(false);
                sortBinding.radioThird.setChecked(false);
                sortingFragment.applySort(Sorting.PRICE, Direction.DESC);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.target;
                InboxAdapter.InboxViewHolder inboxViewHolder = (InboxAdapter.InboxViewHolder) this.payload;
                i_2.f("$onClick", function12);
                i_2.f("$this_apply", inboxViewHolder);
                // The holder's event must be set before a click; an unset event ends in a throw
                // instead of invoking the callback.
                InboxEvent inboxEvent = inboxViewHolder.event;
                if (inboxEvent != null) {
                    function12.invoke(inboxEvent);
                    return;
                } else {
                    i_2.l("event");
                    throw null;
                }
            }
            case 6: {
                ContactBinding contactBinding = (ContactBinding) this.target;
                ContactFragment contactFragment = (ContactFragment) this.payload;
                i_2.f("$this_with", contactBinding);
                i_2.f("this$0", contactFragment);
                // Sets the WhatsApp field to the fragment's phoneHint when this view is clicked.
                EditText editText2 = contactBinding.etWhatsapp;
                i_2.e("etWhatsapp", editText2);
                ViewExtensions.setText(editText2, contactFragment.phoneHint);
                return;
            }
            default: {
                // Every type not matched above, including negative values or 7 and higher, is
                // treated as a photo click.
                PhotoAdapter.ViewHolder viewHolder = (PhotoAdapter.ViewHolder) this.target;
                DevicePhoto devicePhoto = (DevicePhoto) this.payload;
                i_2.f("this$0", viewHolder);
                i_2.f("$item", devicePhoto);
                // An unset listener ends in a throw rather than silently ignoring the tap.
                PhotoAdapter.PhotoListener photoListener = viewHolder.listener;
                if (photoListener != null) {
                    photoListener.onPhotoClick(devicePhoto);
                    return;
                } else {
                    i_2.l("listener");
                    throw null;
                }
            }
        }
    }

    /**
     * Nothing is validated here; a type paired with the wrong object classes fails only when the
     * view is clicked.
     */
    public DispatchClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
