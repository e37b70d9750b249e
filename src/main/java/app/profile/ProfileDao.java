package app.profile;

import continuations.ContinuationBase;

import profilemodel.ProfileState;

import roomdb.TrackingLiveData;

/**
 * Profile storage access; the get and upsert methods are suspending and take a continuation.
 */
public abstract interface ProfileDao {
    public abstract TrackingLiveData observeProfile();

    public abstract Object getProfile(ProfileQueryContinuation continuation);

    public abstract Object upsertProfile(ProfileState profileState, ContinuationBase continuation);
}
