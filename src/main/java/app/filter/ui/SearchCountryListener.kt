/*
 * Clears the search box, when present, then opens the clicked country through the host
 * MainActivity.
 */
package app.filter.ui

import app.country.Country
import pars.toranj.atlas.MainActivity

class SearchCountryListener(private val fragment: CountrySearchFragment) : CountrySelectListener {
    override fun onCountryClicked(country: Country) {
        fragment.searchBox?.setText("")
        (fragment.activity as MainActivity).openCountry(country)
    }
}
