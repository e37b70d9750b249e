package advert.publication;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the "saved" or "(de)activated" message closes: the lists reload (the "UPDATE_LIST"
 * broadcast) and the form closes.
 */
public final class AdvertEditedCallback implements Function0<Unit> {
    public final AdvertPublicationActivity<?> activity;

    public AdvertEditedCallback(AdvertPublicationActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Same order as the created callback: broadcast first, then close.
        activity.sendBroadcast(new Intent("UPDATE_LIST"));
        activity.finish();
        return Unit.INSTANCE;
    }
}
