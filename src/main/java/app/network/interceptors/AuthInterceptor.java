package app.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import preferences.AppPreferences;

/**
 * Sends the stored token with each request as "Authorization: Bearer ..."; requests go without it
 * while no user is signed in.
 */
public final class AuthInterceptor implements Interceptor {
    private final AppPreferences prefs;

    public AuthInterceptor(AppPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = prefs.getToken();
        // An empty token means no user is signed in. The request then goes on unchanged, with no
        // Authorization header.
        if (token.isEmpty()) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
