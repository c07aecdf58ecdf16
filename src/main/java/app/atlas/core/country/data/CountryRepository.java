package app.atlas.core.country.data;

import androidx.lifecycle.LiveData;

import app.country.Country;
import app.country.CountryDao;

import java.util.List;

/**
 * Holds the country DAO and the list LiveData of the latest sort.
 */
public final class CountryRepository {
    public final CountryDao countryDao;
    /**
     * Left null by the constructor; each assignment replaces the LiveData of the previous sort.
     */
    public LiveData<List<Country>> countries;

    public CountryRepository(CountryDao countryDao) {
        this.countryDao = countryDao;
    }
}
