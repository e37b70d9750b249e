/*
 * Forwards a back press to the activity of the given feedback fragment. It is a no-argument
 * function that returns Unit, and it does nothing when that activity reference is null.
 */
package profile2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Back press handler
 *
 * @property host Host fragment
 */
public final class BackPressHandler extends Lambda implements Function0 {

    /**
     * Host fragment
     */
    public final ProfileFeedbackFragment host;

    @Override
    public final Object invoke() {
        ComponentActivity activity = host.i();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackPressHandler(ProfileFeedbackFragment host) {
        super(0);
        this.host = host;
    }
}
