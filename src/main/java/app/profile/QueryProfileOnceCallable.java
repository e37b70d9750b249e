/*
 * Runs the one-shot profile query for getProfile and returns the first row as a ProfileState, or
 * null when no row exists. It reads columns by name with the same NULL and boolean rules as
 * QueryProfileCallable. Unlike that class, it releases its statement in the finally block together
 * with the cursor, because getProfile acquires a fresh statement for each call and uses it only
 * once.
 */
package app.profile;

import android.database.Cursor;

import cursors.CursorColumns;

import java.util.concurrent.Callable;

import app.profile2.ProfileState;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class QueryProfileOnceCallable implements Callable {
    public final ProfileDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        Object result;
        try {
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
            int emailIndex = CursorColumns.indexOrThrow(cursor, "email");
            int emailIsConfirmedIndex = CursorColumns.indexOrThrow(cursor, "emailIsConfirmed");
            int isPhoneChangeableIndex = CursorColumns.indexOrThrow(cursor, "isPhoneChangeable");
            int imageUrlIndex = CursorColumns.indexOrThrow(cursor, "imageUrl");
            int thumbUrlIndex = CursorColumns.indexOrThrow(cursor, "thumbUrl");
            int phoneIndex = CursorColumns.indexOrThrow(cursor, "phone");
            int isCallableIndex = CursorColumns.indexOrThrow(cursor, "isCallable");
            int telegramIndex = CursorColumns.indexOrThrow(cursor, "telegram");
            int whatsappIndex = CursorColumns.indexOrThrow(cursor, "whatsapp");
            // moveToFirst returns false on an empty result, and result then stays null.
            boolean moveToFirst = cursor.moveToFirst();
            String whatsapp = null;
            result = null;
            if (moveToFirst) {
                // isNull is checked first, so SQL NULL becomes Java null instead of going through
                // getString.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                // For example, a stored 0 gives false and a stored 1 gives true.
                boolean emailIsConfirmed = cursor.getInt(emailIsConfirmedIndex) != 0;
                boolean isPhoneChangeable = cursor.getInt(isPhoneChangeableIndex) != 0;
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String thumbUrl = cursor.isNull(thumbUrlIndex) ? null : cursor.getString(thumbUrlIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                boolean isCallable = cursor.getInt(isCallableIndex) != 0;
                String telegram = cursor.isNull(telegramIndex) ? null : cursor.getString(telegramIndex);
                if (!cursor.isNull(whatsappIndex)) {
                    whatsapp = cursor.getString(whatsappIndex);
                }
                result = new ProfileState(id, name, email, emailIsConfirmed, isPhoneChangeable, imageUrl, thumbUrl, phone, isCallable, telegram, whatsapp);
            }
        } finally {
            cursor.close();
            // The statement is released after the cursor is closed, and both steps run whether or
            // not reading succeeded.
            this.statement.release();
        }
        return result;
    }

    public QueryProfileOnceCallable(ProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
