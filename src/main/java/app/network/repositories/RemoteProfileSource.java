package app.network.repositories;

import runtime.Intrinsics;

import app.remote.ComplaintApi;

/**
 * Remote profile info data source
 *
 * @property api Complaint API
 */
public final class RemoteProfileSource {

    /**
     * Complaint API
     */
    public final ComplaintApi api;

    /**
     * Rejects a null API up front, so the field is never null once constructed.
     */
    public RemoteProfileSource(ComplaintApi _api) {
        Intrinsics.f("_api", _api);

        api = _api;
    }
}
