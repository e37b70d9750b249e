/*
 * Zero-argument click action that passes the id of the inbox event currently bound to a holder to
 * the remove callback.
 */
package app.ui.inbox;

import kg.eltavel.app.data.InboxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveClickAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onRemove;
    public final InboxAdapter.InboxViewHolder holder;

    @Override
    public final Object invoke() {
        Function1<String, Unit> onRemove = this.onRemove;
        // Read at click time; the holder must have been bound first, since a null event would
        // throw here.
        InboxEvent event = holder.event;
        onRemove.invoke(event.getId());
        return Unit.INSTANCE;
    }

    public RemoveClickAction(Function1<? super String, Unit> onRemove, InboxAdapter.InboxViewHolder holder) {
        super(0);
        this.onRemove = (Function1<String, Unit>) onRemove;
        this.holder = holder;
    }
}
