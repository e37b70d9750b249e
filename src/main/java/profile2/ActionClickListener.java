/*
 * Handles clicks on two controls of the profile settings screen, with the branch chosen by the
 * integer action code given at construction. Code 0 opens the system content picker filtered to
 * images and starts it for a result under the host fragment's image request code. Any other code
 * shows a confirmation dialog with the exit query text and passes it a LogoutAction built around
 * the same host fragment.
 */
package profile2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import runtime.Intrinsics;

import kg.eltavel.app.R;

import extensions.LiveDataExtensions;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means the image picker, and every other value means the exit
     * confirmation.
     */
    public final int action;
    public final ProfileSettingsFragment $host;

    public ActionClickListener(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.action = i;
        this.$host = profileSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Pick an image from the device
                ProfileSettingsFragment profileSettingsFragment = this.$host;
                int i = ProfileSettingsFragment.$stable;
                Intrinsics.checkNotNullParameter("this$0", profileSettingsFragment);
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The picked image comes back to the host fragment's activity-result callback
                // tagged with imagePickRequestCode.
                profileSettingsFragment.startActivityForResult(intent, profileSettingsFragment.imagePickRequestCode);
                return;
            }
            default: {
                // Ask for confirmation before exiting
                ProfileSettingsFragment profileSettingsFragment = this.$host;
                Intrinsics.checkNotNullParameter("this$0", profileSettingsFragment);
                int i = ProfileSettingsFragment.$stable;
                Context context = profileSettingsFragment.getContext();
                // A detached fragment has no context, so in that case the click does nothing and
                // no dialog is built.
                if (context != null) {
                    String string = profileSettingsFragment.getString(R.string.query_exit);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.query_exit)", string);
                    LiveDataExtensions.showConfirmDialog(context, string, new LogoutAction(profileSettingsFragment));
                }
                return;
            }
        }
    }
}
