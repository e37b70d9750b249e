/*
 * Opens the Room database from the application context of a Context requested from the receiver. A
 * null application context is rejected with IllegalArgumentException rather than being handed to
 * Room.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import kg.eltavel.app.storage.db.base.AppDatabase;

/**
 * Builds AppDatabase with Room's builder, which loads the generated implementation by name.
 */
public final class DatabaseProvider extends cd.j_2 implements bd.p_2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        Context context = (Context) receiver.a(null, cd.u.a(Context.class), null);
        cd.i_2.f("context", context);
        // The application context is used instead of the requested one, so the database never
        // keeps a shorter-lived context such as an activity alive.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            // Named "eltavel.db".
            return Room.databaseBuilder(applicationContext, AppDatabase.class, "eltavel.db").build();
        } else {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
    }
}
