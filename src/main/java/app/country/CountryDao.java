package app.country;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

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
    LiveData<List<Country>> observeCountries(SupportSQLiteQuery query);

    /**
     * Unlike observeCountries, this takes no query and returns a plain Object instead of LiveData.
     */
    Object getCountries(Continuation<? super List<Country>> continuation);

}
