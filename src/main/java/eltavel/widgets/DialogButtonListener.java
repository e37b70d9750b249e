/*
 * Adapts a zero-argument callback to a dialog button click; the dialog and the button index passed
 * to onClick are ignored.
 */
package eltavel.widgets;

import android.content.DialogInterface;

import runtime.NullChecks;

import functions.ZeroArgFunction;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final ZeroArgFunction $callback;
    public final int $switch_field;

    public DialogButtonListener(int kind, ZeroArgFunction callback) {
        this.$switch_field = kind;
        this.$callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 runs the OK callback, any other value the cancel callback.
        switch (this.$switch_field) {
            case 0:
                ZeroArgFunction okCallback = this.$callback;
                // A null callback fails at click time, not at construction, with a message naming
                // $onOkClick.
                NullChecks.checkParameter("$onOkClick", okCallback);
                okCallback.invoke();
                return;
            default:
                ZeroArgFunction cancelCallback = this.$callback;
                NullChecks.checkParameter("$onCancelClick", cancelCallback);
                cancelCallback.invoke();
                return;
        }
    }
}
