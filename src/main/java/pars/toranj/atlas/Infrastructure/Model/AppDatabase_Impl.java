/*
 * Room database for the single `country` table at schema version 1. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the table, records the identity hash in room_master_table,
 * and on each open checks the live table against the expected column layout before starting the
 * invalidation tracker. The configured factory builds the resulting SupportSQLiteOpenHelper, and
 * reads and writes then go through one lazily built CountryDaoImpl that receives this database.
 * clearAllTables and the invalidation tracker work only on `country`.
 */
package pars.toranj.atlas.Infrastructure.Model;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.country.CountryDao;
import app.country.CountryDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Written once under the lock in countryDao; volatile so a thread that reads it non-null
     * outside the lock also sees a fully built DAO.
     */
    public volatile CountryDao countryDaoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1; RoomOpenHelper calls this delegate's table
        // lifecycle and schema check while opening, creating or migrating the file.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Removes the table with all its rows; IF EXISTS keeps this from failing when the
                // table was never created.
                db.execSQL("DROP TABLE IF EXISTS `country`");

                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker started before the user
                // callbacks run, so their onOpen sees a ready database with table tracking in
                // place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Columns with DEFAULT -1, such as area, population and gdp, read -1 for rows
                // inserted without them, while land_area, water_area and the TEXT columns stay
                // NULL; id is the only NOT NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `full_name` TEXT, `name` TEXT, `latin_name` TEXT, `iso_name` TEXT, `un_name` TEXT, `motto` TEXT, `capital` TEXT, `government` TEXT, `area` INTEGER DEFAULT -1, `land_area` INTEGER, `water_area` INTEGER, `population` INTEGER DEFAULT -1, `population_density` INTEGER DEFAULT -1, `religion` TEXT, `race` TEXT, `official_language` TEXT, `other_languages` TEXT, `currency` TEXT, `terrain` TEXT, `climate` TEXT, `no_bordering_countries` INTEGER DEFAULT -1, `geo_lat` INTEGER DEFAULT -1, `geo_lng` INTEGER DEFAULT -1, `gdp` INTEGER DEFAULT -1, `domain` TEXT, `data_language` TEXT, `location` TEXT, `dialing_code` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored under row id 42 is the same value passed to RoomOpenHelper
                // below, which Room compares on open to detect a schema that changed without a
                // version bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d5ae474b802a5273bbc6ef9edc72c49')");
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // Removes leftover full-text-search sync triggers after a migration; the schema
                // here declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each Column gives name, type, NOT NULL flag, primary key position and default;
                // for example id is INTEGER, NOT NULL, position 1 with no default, and area must
                // carry default "-1" to match the CREATE statement.
                final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(29);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columns.put("latin_name", new TableInfo.Column("latin_name", "TEXT", false, 0, null, 1));
                columns.put("iso_name", new TableInfo.Column("iso_name", "TEXT", false, 0, null, 1));
                columns.put("un_name", new TableInfo.Column("un_name", "TEXT", false, 0, null, 1));
                columns.put("motto", new TableInfo.Column("motto", "TEXT", false, 0, null, 1));
                columns.put("capital", new TableInfo.Column("capital", "TEXT", false, 0, null, 1));
                columns.put("government", new TableInfo.Column("government", "TEXT", false, 0, null, 1));
                columns.put("area", new TableInfo.Column("area", "INTEGER", false, 0, "-1", 1));
                columns.put("land_area", new TableInfo.Column("land_area", "INTEGER", false, 0, null, 1));
                columns.put("water_area", new TableInfo.Column("water_area", "INTEGER", false, 0, null, 1));
                columns.put("population", new TableInfo.Column("population", "INTEGER", false, 0, "-1", 1));
                columns.put("population_density", new TableInfo.Column("population_density", "INTEGER", false, 0, "-1", 1));
                columns.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, 1));
                columns.put("race", new TableInfo.Column("race", "TEXT", false, 0, null, 1));
                columns.put("official_language", new TableInfo.Column("official_language", "TEXT", false, 0, null, 1));
                columns.put("other_languages", new TableInfo.Column("other_languages", "TEXT", false, 0, null, 1));
                columns.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                columns.put("terrain", new TableInfo.Column("terrain", "TEXT", false, 0, null, 1));
                columns.put("climate", new TableInfo.Column("climate", "TEXT", false, 0, null, 1));
                columns.put("no_bordering_countries", new TableInfo.Column("no_bordering_countries", "INTEGER", false, 0, "-1", 1));
                columns.put("geo_lat", new TableInfo.Column("geo_lat", "INTEGER", false, 0, "-1", 1));
                columns.put("geo_lng", new TableInfo.Column("geo_lng", "INTEGER", false, 0, "-1", 1));
                columns.put("gdp", new TableInfo.Column("gdp", "INTEGER", false, 0, "-1", 1));
                columns.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
                columns.put("data_language", new TableInfo.Column("data_language", "TEXT", false, 0, null, 1));
                columns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                columns.put("dialing_code", new TableInfo.Column("dialing_code", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountry = new TableInfo("country", columns, foreignKeys, indices);
                // TableInfo.read builds the same description from the live file, so an added,
                // dropped or retyped column, or a changed default, makes equals fail.
                final TableInfo _existingCountry = TableInfo.read(db, "country");
                if (!_infoCountry.equals(_existingCountry)) {
                    // A false result carries both layouts in its message, and Room stops the open
                    // with it instead of using a table that doesn't match the Country mapping.
                    return new RoomOpenHelper.ValidationResult(false, "country(pars.toranj.atlas.Infrastructure.Model.Country).\n"
                            + " Expected:\n" + _infoCountry + "\n"
                            + " Found:\n" + _existingCountry);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d5ae474b802a5273bbc6ef9edc72c49", "44da55a585f759fa9ed400df764ac2ae");
        final Context context = configuration.context;
        final String name = configuration.name;
        // A null context fails here with IllegalArgumentException before the factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The configured factory chooses the concrete helper; the file is opened when a readable
        // or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(config);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Getting the writable database opens the file first, so schema creation or validation
        // runs before the delete.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back, leaving the rows in place.
            beginTransaction();
            _db.execSQL("DELETE FROM `country`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are mapped, so only writes to `country` notify observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "country");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CountryDao maps to an empty list, so no type converters need to be registered on the
        // builder.
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CountryDao countryDao() {
        // Once the DAO exists it is returned without locking; the second null check inside
        // synchronized keeps two racing first callers from building two DAO instances.
        if (countryDaoInstance != null) {
            return countryDaoInstance;
        } else {
            synchronized(this) {
                if(countryDaoInstance == null) {
                    countryDaoInstance = new CountryDaoImpl(this);
                }
                return countryDaoInstance;
            }
        }
    }
}
