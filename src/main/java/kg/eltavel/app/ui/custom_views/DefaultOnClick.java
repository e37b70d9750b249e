/*
 * A one-argument function that ignores its argument and returns Unit; its shared INSTANCE is
 * BrandGroupView's starting onClick.
 */
package kg.eltavel.app.ui.custom_views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Brand click handler that does nothing
public final class DefaultOnClick extends Lambda implements Function1 {

    public static final DefaultOnClick INSTANCE = new DefaultOnClick();

    public DefaultOnClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
