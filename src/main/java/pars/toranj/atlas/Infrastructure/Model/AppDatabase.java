package pars.toranj.atlas.Infrastructure.Model;

import androidx.room.RoomDatabase;

import app.country.CountryDao;

/**
 * Room database with a single DAO for the country table.
 */
abstract public class AppDatabase extends RoomDatabase {

    /**
     * The one database of the process, built by the first view model that needs it.
     */
    public static AppDatabase instance;

   public abstract CountryDao countryDao();

}
