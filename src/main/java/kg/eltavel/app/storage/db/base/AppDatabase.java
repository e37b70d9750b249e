/*
 * Room database whose only exposed data access is the profile DAO.
 */
package kg.eltavel.app.storage.db.base;

import androidx.room.RoomDatabase;

import app.profile.ProfileDao;

public abstract class AppDatabase extends RoomDatabase {
   public abstract ProfileDao getProfileDao();
}
