/*
 * When invoked, this action notifies other components and then closes the detail screen. It sends
 * the close receiver's action broadcast through that receiver's hostActivity context, and sends an
 * UPDATE_LIST broadcast through the activity's updateReceiver context. Each broadcast is skipped
 * when its context is null. The activity is finished last, whether or not either broadcast was
 * sent.
 */
package dorsato.handlers;

import android.content.Context;
import android.content.Intent;

import kg.eltavel.app.base.receiver.CloseActionBroadcast;
import kg.eltavel.app.ui.advert_detail.DetailActivity;

public final class CloseAndNotifyAction extends cd.j_2 implements bd.a_2 {
    public final DetailActivity activity;

    public CloseAndNotifyAction(DetailActivity detailActivity) {
        super(0);
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke() {
        CloseActionBroadcast closeBroadcast = (CloseActionBroadcast) this.activity.closeReceiverLazy.getValue();
        Context closeContext = closeBroadcast.hostActivity;
        if (closeContext != null) {
            closeContext.sendBroadcast(new Intent(closeBroadcast.action));
        }
        Context updateContext = this.activity.updateReceiver;
        if (updateContext != null) {
            updateContext.sendBroadcast(new Intent("UPDATE_LIST"));
        }
        this.activity.finish();
        return qc.j_2.a;
    }
}
