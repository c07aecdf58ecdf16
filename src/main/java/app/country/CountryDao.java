package app.country;

import androidx.lifecycle.LiveData;

import e.s.a.e_2;

import h.h.d_2;

import java.util.List;

/**
 * Interface for database access on Country related operations.
 */
public interface CountryDao {

    /**
     * Observes list of countries.
     *
     * @return the countries matching the query.
     */
    LiveData<List<Country>> observeCountries(e_2 query);

    /**
     * Unlike observeCountries, this takes no query and returns a plain Object instead of LiveData.
     */
    Object getCountries(d_2<? super List<Country>> continuation);

}
