package app.network.repositories;

import runtime.Intrinsics;

import preferences.AppPreferences;

import app.remote.AdvertApi;

/**
 * Profile data sources container
 *
 * @property api API instance
 * @property prefs Shared preferences
 */
public final class ProfileDataSources {

    /**
     * Advert API
     */
    public final AdvertApi api;

    /**
     * Shared preferences
     */
    public final AppPreferences prefs;

    /**
     * Both dependencies are required; the constructor fails fast on null before any field is
     * assigned.
     */
    public ProfileDataSources(AdvertApi _api, AppPreferences _prefs) {
        Intrinsics.f("_api", _api);
        Intrinsics.f("_prefs", _prefs);

        api = _api;
        prefs = _prefs;
    }
}
