/*
 * The origin category of a fetched id; each constant carries a text label.
 */
package app.installreferrer;

public enum InstallSource {
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    public final String label;

    InstallSource(String label) {
        this.label = label;
    }
}
