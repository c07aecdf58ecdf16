package app.filter.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the first load after loadData. It shows the list view and sends row taps to
 * MainCountryListener.
 */
public final class CountriesObserver implements Observer {
    public final CountrySearchFragment fragment;

    public CountriesObserver(CountrySearchFragment countrySearchFragment) {
        this.fragment = countrySearchFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CountrySearchFragment countrySearchFragment = this.fragment;
        List list = (List) value;
        int i2 = CountrySearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(countrySearchFragment, "this$0");
        // A null delivery leaves the screen unchanged.
        if (list != null) {
            RecyclerView recyclerView = countrySearchFragment.recyclerView;
            // Throws if setupViews has not yet set recyclerView.
            if (recyclerView != null) {
                recyclerView.setVisibility(0);
                // The cast fails unless the delivered list is an ArrayList. The fragment and the
                // adapter share this same instance.
                countrySearchFragment.countries = (ArrayList) list;
                countrySearchFragment.countryAdapter = new CountryAdapter((List) list);
                countrySearchFragment.getAdapter().listener = new MainCountryListener(countrySearchFragment);
                RecyclerView recyclerView2 = countrySearchFragment.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(countrySearchFragment.getAdapter());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rv");
                throw null;
            }
        }
    }
}
