/*
 * A contract for fetching an id asynchronously and reporting it through a ResultCallback.
 */
package app.installreferrer;

import android.content.Context;

public interface Fetcher {

    void fetch(Context context, ResultCallback resultCallback);
}
