/*
 * Runs the observed profile query and turns the first result row into a ProfileState, returning
 * null when the table is empty. Column positions are resolved by name before any value is read.
 * String columns map SQL NULL to null, and integer columns become booleans by comparison with 0.
 * The cursor is closed after every run, but the shared statement is kept so the LiveData can run
 * this callable again; it is released only in finalize.
 */
package app.profile;

import android.database.Cursor;

import cursors.CursorColumns;

import java.util.concurrent.Callable;

import app.profile2.ProfileState;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class QueryProfileCallable implements Callable {
    public final ProfileDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        Object result;
        try {
            // Positions come from column names, not from the order of columns in the table.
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
            // Only the first row is read; with the query's LIMIT 1 there is at most one row.
            boolean moveToFirst = cursor.moveToFirst();
            String whatsapp = null;
            // result stays null when moveToFirst returns false, so an empty table yields null
            // rather than an exception.
            result = null;
            if (moveToFirst) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                // A stored 1 reads as true and 0 as false; any other integer also reads as true.
                boolean emailIsConfirmed = cursor.getInt(emailIsConfirmedIndex) != 0;
                boolean isPhoneChangeable = cursor.getInt(isPhoneChangeableIndex) != 0;
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                String thumbUrl = cursor.isNull(thumbUrlIndex) ? null : cursor.getString(thumbUrlIndex);
                String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
                boolean isCallable = cursor.getInt(isCallableIndex) != 0;
                String telegram = cursor.isNull(telegramIndex) ? null : cursor.getString(telegramIndex);
                // whatsapp was set to null beforehand, so a NULL column leaves it null, following
                // the same rule as the other strings.
                if (!cursor.isNull(whatsappIndex)) {
                    whatsapp = cursor.getString(whatsappIndex);
                }
                result = new ProfileState(id, name, email, emailIsConfirmed, isPhoneChangeable, imageUrl, thumbUrl, phone, isCallable, telegram, whatsapp);
            }
        } finally {
            // The cursor is closed in finally, so it is released even when a column lookup or a
            // read throws.
            cursor.close();
        }
        return result;
    }

    public QueryProfileCallable(ProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The LiveData re-runs call() with this same statement, so the statement is released here
        // rather than after each run.
        this.statement.release();
    }
}
