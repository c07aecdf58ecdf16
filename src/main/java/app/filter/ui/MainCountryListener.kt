/*
 * Opens a clicked country via the host MainActivity; the cast throws for any other or missing
 * host.
 */
package app.filter.ui

import app.country.Country
import pars.toranj.atlas.MainActivity

class MainCountryListener(private val fragment: CountrySearchFragment) : CountrySelectListener {
    override fun onCountryClicked(country: Country) {
        (fragment.activity as MainActivity).openCountry(country)
    }
}
