package kg.eltavel.app.storage.db.base;

import d1.u;

import app.profile.ProfileDao;

/**
 * Database with the Profile table, reached only through its DAO.
 */
public abstract class AppDatabase extends u {
   public abstract ProfileDao profileDao();
}
