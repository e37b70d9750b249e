/*
 * Binds a ProfileState to an INSERT OR REPLACE statement on the Profile table for Room's insertion
 * adapter. createQuery lists eleven columns in a fixed order, and bind fills placeholders 1 to 11
 * in that same order. Null strings become SQL NULL, and booleans become 1 or 0.
 */
package app.profile;

import kg.eltavel.app.storage.db.base.AppDatabase;

import app.profile2.ProfileState;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProfileInsertAdapter extends EntityInsertionAdapter<ProfileState> {
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE turns an insert that conflicts with an existing row into a replacement
        // of that row, which is what makes the DAO's write an upsert.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`name`,`email`,`emailIsConfirmed`,`isPhoneChangeable`,`imageUrl`,`thumbUrl`,`phone`,`isCallable`,`telegram`,`whatsapp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }


    @Override
    public final void bind(SupportSQLiteStatement statement, ProfileState entity) {
        String id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        String name = entity.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        String email = entity.email;
        if (email == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, email);
        }

        // Booleans are stored as integers, so true binds 1 and false binds 0; the query callables
        // read any non-zero value back as true.
        statement.bindLong(4, (long) (entity.emailIsConfirmed ? 1 : 0));

        statement.bindLong(5, (long) (entity.isPhoneChangeable ? 1 : 0));

        String imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, imageUrl);
        }

        String thumbUrl = entity.thumbUrl;
        if (thumbUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, thumbUrl);
        }

        String phone = entity.phone;
        if (phone == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, phone);
        }

        statement.bindLong(9, (long) (entity.isCallable ? 1 : 0));

        String telegram = entity.telegram;
        if (telegram == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, telegram);
        }

        String whatsapp = entity.whatsapp;
        if (whatsapp == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, whatsapp);
        }
    }

    public ProfileInsertAdapter(AppDatabase database) {
        super(database);
    }
}
