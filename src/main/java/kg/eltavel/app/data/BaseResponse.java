/*
 * Holds a response payload of type V together with its Error, both mutable through setters and
 * either possibly null.
 */
package kg.eltavel.app.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseResponse<V> {
    private V data;
    private Error error;

    // Bit 2 of the mask leaves the error unset.
    public BaseResponse(Object data, Error error, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 gives 3 & 2 = 2, so error becomes null, while mask 1 gives 0 and the
        // passed error is kept. data is always used, cast to V unchecked.
        this((V) data, (mask & 2) != 0 ? null : error);
    }

    public BaseResponse(V data, Error error) {
        this.data = data;
        this.error = error;
    }

    public final V getData() {
        return this.data;
    }

    public final void setData(V data) {
        this.data = data;
    }

    public final Error getError() {
        return this.error;
    }

    public final void setError(Error error) {
        this.error = error;
    }
}
