package advert.publication;

import android.content.Intent;

import kg.eltavel.app.data.VmEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the "advert published" message closes: the lists reload (the "UPDATE_LIST" broadcast)
 * and the form closes.
 */
public final class AdvertCreatedCallback implements Function0<Unit> {
    public final AdvertPublicationActivity<?> activity;
    /**
     * Kept with the callback, but invoke never reads it.
     */
    public final VmEvent event;

    public AdvertCreatedCallback(AdvertPublicationActivity<?> activity, VmEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public Unit invoke() {
        // The lists reload through the broadcast. This screen takes no part in the reload, so it
        // can close right after.
        activity.sendBroadcast(new Intent("UPDATE_LIST"));
        activity.finish();
        return Unit.INSTANCE;
    }
}
