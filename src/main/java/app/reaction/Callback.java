/*
 * Single-method hook with no arguments or result, run when an action happens.
 */
package app.reaction;

public interface Callback {
    void onAction();

}
