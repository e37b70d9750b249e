/*
 * Receives either the fetched id with its InstallSource, or the error.
 */
package app.installreferrer;

public interface ResultCallback {
    void onFailure(Throwable error);

    void onSuccess(String id, InstallSource appSource);
}
