/*
 * Sets up the Room database on first use and exposes an observable, sorted list of countries. The
 * constructor builds AppDatabase.instance only while it is still null, prefilled from the bundled
 * asset, and wraps its country DAO in a CountryRepository. The countries field is assigned only in
 * sortCountries, so sortCountries has to run before countries is read. Each sort replaces both
 * this model's LiveData and the repository's LiveData with a new query result.
 */
package app.filter.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.atlas.core.country.data.CountryRepository;
import app.country.Country;
import app.country.CountryDao;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pars.toranj.atlas.Infrastructure.Model.AppDatabase;

public final class CountriesListViewModel extends AndroidViewModel {
    /**
     * Stays unset until sortCountries runs; the search fragment reads it right after each sort.
     */
    @NotNull
    public LiveData<List<Country>> countries;
    @NotNull
    public final CountryRepository repository;

    public CountriesListViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The database lives in a static field, so later view models reuse the one already built
        // instead of opening another.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDatabase.class, "atlas.db");
            // A schema change drops and recreates the database rather than migrating it, and
            // main-thread queries are allowed, so DAO calls need no background thread.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            builder.createFromAsset("database/atlas.db");
            AppDatabase.instance = (AppDatabase) builder.build();
        }
        AppDatabase appDatabase = AppDatabase.instance;
        Intrinsics.checkNotNull(appDatabase);
        CountryDao countryDao = appDatabase.countryDao();
        this.repository = new CountryRepository(countryDao);
    }

    /**
     * sortedBy is put into the SQL text directly, not bound, so it must name a column of country. For
     * example, ("name", false) runs SELECT * FROM country ORDER BY name DESC.
     */
    public final void sortCountries(@NotNull String sortedBy, boolean ascending) {
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        CountryRepository countryRepository = this.repository;
        String order = ascending ? "ASC" : "DESC";
        LiveData<List<Country>> allCountries = countryRepository.countryDao.observeCountries(new SimpleSQLiteQuery("SELECT * FROM country ORDER BY " + sortedBy + ' ' + order));
        // The repository is pointed at the same LiveData so it and this model both hold the latest
        // sort.
        countryRepository.countries = allCountries;
        this.countries = allCountries;
    }
}
