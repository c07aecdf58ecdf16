package pars.toranj.atlas.Infrastructure.Model;

import androidx.room.RoomDatabase;

import app.country.CountryDao;

/**
 * Room database with a single DAO for the country table.
 */
abstract public class AppDatabase extends RoomDatabase {

    /**
     * Static holder that the shown code never assigns, so it stays null unless set elsewhere.
     */
    public static AppDatabase instance;

   public abstract CountryDao countryDao();

}
