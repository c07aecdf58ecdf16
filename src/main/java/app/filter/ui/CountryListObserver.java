/*
 * Handles emissions of the re-sorted list after a sort field is chosen. It stores the list on the
 * search fragment and installs a new CountryAdapter whose taps go to a SearchCountryListener.
 * Unlike CountriesObserver, it looks up the RecyclerView again through the root view, leaves its
 * visibility unchanged, and ignores a null emission.
 */
package app.filter.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pars.toranj.atlas.R;

public final class CountryListObserver implements Observer {
    public final CountrySearchFragment fragment;

    public CountryListObserver(CountrySearchFragment countrySearchFragment) {
        this.fragment = countrySearchFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CountrySearchFragment countrySearchFragment = this.fragment;
        List list = (List) value;
        if (list != null) {
            countrySearchFragment.countries = (ArrayList) list;
            countrySearchFragment.countryAdapter = new CountryAdapter(list);
            countrySearchFragment.getAdapter().listener = new SearchCountryListener(countrySearchFragment);
            ((RecyclerView) countrySearchFragment.getRootView().findViewById(R.id.rv)).setAdapter(countrySearchFragment.getAdapter());
        }
    }
}
