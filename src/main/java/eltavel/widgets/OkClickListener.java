/*
 * Runs the stored callback when the dialog button is clicked, ignoring which button and dialog; a
 * null callback is only caught at click time, by a check naming $onOkClick.
 */
package eltavel.widgets;

import android.content.DialogInterface;

import runtime.NullChecks;

import functions.ZeroArgFunction;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public final ZeroArgFunction $onOkClick;

    public OkClickListener(ZeroArgFunction onOkClick) {
        this.$onOkClick = onOkClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ZeroArgFunction callback = this.$onOkClick;
        NullChecks.checkParameter("$onOkClick", callback);
        callback.invoke();
    }
}
