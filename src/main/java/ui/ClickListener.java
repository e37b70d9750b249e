package ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs the given action when the view is clicked. Kind 1 is the inbox row's
 * remove button (app.ui.inbox.RemoveClickAction); it is the only kind the app creates.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<?> action;

    public ClickListener(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
