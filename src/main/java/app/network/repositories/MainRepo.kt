/*
 * Holds the APIs, database and preferences of the main screen and runs the base filter, advert
 * page and inbox count requests through small suspend wrappers. A profile update writes the seller
 * to the local database and stores its id in preferences.
 */
package app.network.repositories

import preferences.AppPreferences
import app.profile2.ProfileState
import app.remote.AdvertApi
import app.remote.FilterApi
import app.remote.ProfileApi
import kg.eltavel.app.data.Seller
import kg.eltavel.app.storage.db.base.AppDatabase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class MainRepo(
    val filterApi: FilterApi,
    val advertApi: AdvertApi,
    val userApi: ProfileApi,
    val db: AppDatabase,
    val preferences: AppPreferences,
) {
    /** The name the create button's handler uses for [preferences] (its stored token). */
    @JvmField
    val session: AppPreferences = preferences

    /**
     * Returns a Deferred, but coroutineScope waits for its async child before returning, so the
     * value is already complete.
     */
    suspend fun getBaseFilter() = coroutineScope { async { GetBaseFilterSuspend(this@MainRepo)() } }

    suspend fun getAdverts(page: Int) = coroutineScope { async { GetAdvertsSuspend(this@MainRepo, page)() } }

    /**
     * A cold flow: each collection makes a new inbox request.
     */
    fun inboxEventsCount() = flow { InboxEventsCountSuspend(this@MainRepo)(this) }

    suspend fun updateLocalProfile(seller: Seller) {
        db.profileDao.upsertProfile(ProfileState.fromSeller(seller))
        preferences.userId = seller.id
    }
}
