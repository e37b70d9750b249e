/*
 * Handles clicks on the delete-profile button by sending a DeleteProfileRequest through the owning
 * fragment's shared view model.
 */
package profile2;

import android.view.View;

import runtime.Intrinsics;

import viewmodel.DeleteProfileRequest;
import viewmodel.ProfileViewModel;

/**
 * Profile action click listener
 *
 * @property kind Action kind
 * @property owner Fragment instance
 */
public final class ProfileActionClickListener implements View.OnClickListener {

    /**
     * Click action kind
     */
    public final int kind;

    /**
     * Owner instance
     */
    public final DeleteProfileFragment owner;

    /**
     * The constructor takes the owner first and then the kind, the reverse of the field order.
     */
    public ProfileActionClickListener(DeleteProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing: any kind, including the 0 and 1 used by the delete
        // screen and its timer, submits a new DeleteProfileRequest with the second execute
        // argument set to true.
        switch (kind) {
            case 0: {
                DeleteProfileFragment fragment = this.owner;
                Intrinsics.f("this$0", fragment);
                ProfileViewModel viewModel = fragment.getViewModel();
                // A new request object is built for each click, bound to this view model.
                viewModel.execute(new DeleteProfileRequest(viewModel, null), true);
                break;
            }

            default: {
                DeleteProfileFragment fragment = this.owner;
                Intrinsics.f("this$0", fragment);
                ProfileViewModel viewModel = fragment.getViewModel();
                viewModel.execute(new DeleteProfileRequest(viewModel, null), true);
                break;
            }
        }
    }
}
