package runnables;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A posted task whose kind selects what it does; kind 3 focuses the view and shows the soft
 * keyboard for it (the code screen's input).
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final InputMethodManager inputMethodManager;
    public final View view;

    public ShowKeyboardRunnable(int kind, InputMethodManager inputMethodManager, View view) {
        this.kind = kind;
        this.inputMethodManager = inputMethodManager;
        this.view = view;
    }

    @Override
    public void run() {
        // Only kind 3 has a task here; any other kind throws rather than silently doing nothing.
        if (kind != 3) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        // Focus comes first, because the input method shows the keyboard only for the focused
        // view.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
