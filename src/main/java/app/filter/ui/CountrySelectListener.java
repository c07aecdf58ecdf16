/*
 * Callback that a CountryAdapter calls with the country of a tapped row.
 */
package app.filter.ui;

import app.country.Country;

public interface CountrySelectListener {
    void onCountryClicked(Country country);
}
