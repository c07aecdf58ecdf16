/*
 * Receives each emission of the name-sorted list for the search fragment. It makes the
 * RecyclerView visible, stores the list on the fragment so the search box can filter it later, and
 * installs a fresh CountryAdapter whose taps go to a MainCountryListener.
 */
package app.filter.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesObserver implements Observer {
    public final CountrySearchFragment fragment;

    public CountriesObserver(CountrySearchFragment countrySearchFragment) {
        this.fragment = countrySearchFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CountrySearchFragment countrySearchFragment = this.fragment;
        List list = (List) value;
        // A null emission leaves the current list and adapter as they are.
        if (list != null) {
            RecyclerView recyclerView = countrySearchFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
                countrySearchFragment.countries = (ArrayList) list;
                countrySearchFragment.countryAdapter = new CountryAdapter(list);
                countrySearchFragment.getAdapter().listener = new MainCountryListener(countrySearchFragment);
                recyclerView.setAdapter(countrySearchFragment.getAdapter());
            } else {
                // This is reached only if setupViews has not yet stored the RecyclerView, and the
                // call throws.
                Intrinsics.throwUninitializedPropertyAccessException("rv");
                throw null;
            }
        }
    }
}
