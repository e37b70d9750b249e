/*
 * View model that keeps a user profile repository and a LiveData of the profile taken from that
 * repository's database DAO, plus a mutable holder for a list of inbox events. Each of the
 * repository and the profile LiveData is exposed under two field names, and both names hold the
 * same object.
 */
package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import app.ui.base.BaseViewModel;

import runtime.Intrinsics;

import java.util.List;

import kg.eltavel.app.data.InboxEvent;

import app.profile2.ProfileState;

import app.network.repositories.UserProfileRepository;

public final class InboxViewModel extends BaseViewModel
{
    public final UserProfileRepository repo;
    public final LiveData<ProfileState> state;
    public final d0_2<List<InboxEvent>> inboxEvents;
    /** The repository and the stored profile under the names the profile tab reads them by. */
    public final UserProfileRepository repository;
    public final LiveData<ProfileState> profile;

    public InboxViewModel(final UserProfileRepository repo) {
        Intrinsics.f("_repo", repo);
        this.repo = repo;
        // The DAO query is wrapped in LiveData, so observers get the stored profile as the
        // database changes it.
        this.state = repo.db.getProfileDao().observeProfile();
        // Starts with no value; this class never sets one.
        this.inboxEvents = new d0_2<List<InboxEvent>>();
        this.repository = repo;
        this.profile = this.state;
    }
}
