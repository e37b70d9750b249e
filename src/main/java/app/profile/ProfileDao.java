/*
 * A Room data-access contract for the stored profile: a LiveData stream, a one-shot suspend read
 * and a suspend insert-or-replace write.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import app.profile2.ProfileState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface ProfileDao {
    public abstract LiveData<ProfileState> observeProfile();

    public abstract Object getProfile(Continuation<? super ProfileState> continuation);

    public abstract Object upsertProfile(ProfileState profileState, Continuation<? super Unit> continuation);
}
