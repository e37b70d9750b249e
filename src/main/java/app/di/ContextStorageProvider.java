/*
 * Builds AppPreferences from a Context requested from the receiver. ViewModelModuleDefinition
 * registers this INSTANCE as the source of AppPreferences, and several repository providers
 * request AppPreferences in turn.
 */
package app.di;

import android.content.Context;
import preferences.AppPreferences;

public final class ContextStorageProvider extends cd.j_2 implements bd.p_2 {
    public static final ContextStorageProvider INSTANCE = new ContextStorageProvider();

    public ContextStorageProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        return new AppPreferences((Context) receiver.a(null, cd.u.a(Context.class), null));
    }
}
