/*
 * Logs the user out from ProfileSettingsFragment. It starts clearing the stored auth in a
 * coroutine, finishes the current task's activities, and opens LaunchActivity. Each step past the
 * coroutine launch checks that the fragment is still attached, and is skipped otherwise.
 */
package profile2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;

import extensions.KotlinExtensions;

import functions.ZeroArgFunction;

import kg.eltavel.app.ui.splash.LaunchActivity;

import app.network.repositories.ClearAuthContinuation;
import app.network.repositories.UserProfileRepository;

import runtime.KotlinLambda;

public final class LogoutAction extends KotlinLambda implements ZeroArgFunction {
    public final ProfileSettingsFragment fragment;

    public LogoutAction(ProfileSettingsFragment profileSettingsFragment) {
        super(0);
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Object invoke() {
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        UserProfileRepository userProfileRepository = profileSettingsFragment.getViewModel().repository;
        // getClass() acts as a null check: a null repository throws here, before any coroutine is
        // launched or activity finished.
        userProfileRepository.getClass();
        // GlobalScope is not tied to this fragment or its activity, so the clearing is not
        // cancelled when finishAffinity() below tears them down.
        KotlinExtensions.launch(GlobalScope.INSTANCE, null, 0, new ClearAuthContinuation(userProfileRepository, null), 3);
        Activity activity = profileSettingsFragment.i();
        if (activity != null) {
            // finishAffinity() closes this activity and those below it in the same task, so the
            // back stack does not lead back into the profile.
            activity.finishAffinity();
        }
        Context context = profileSettingsFragment.i();
        if (context != null) {
            // LaunchActivity is started from the same activity, which is still a valid Context
            // even after finishAffinity() has been requested.
            context.startActivity(new Intent(context, (Class<?>) LaunchActivity.class));
        }
        return Unit.INSTANCE;
    }
}
