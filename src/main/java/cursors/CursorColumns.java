/*
 * Finds a named column's index in a Cursor through Room's CursorUtil, which throws when that
 * column is absent.
 */
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Forwards to Room's CursorUtil. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
