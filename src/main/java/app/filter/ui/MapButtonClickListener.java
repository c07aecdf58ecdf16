/*
 * Opens the map for the country shown on the detail screen. It replaces the fragment in the main
 * container with a CountryMapFragment, tagged "map", in a single transaction.
 */
package app.filter.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pars.toranj.atlas.R;

public final class MapButtonClickListener implements View.OnClickListener {
    public final CountryDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        CountryDetailFragment countryDetailFragment = this.fragment;
        FragmentActivity activity = countryDetailFragment.getActivity();
        // With no activity there is no fragment manager, so no transaction begins and the tap does
        // nothing.
        FragmentManager supportFragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        FragmentTransaction transaction = null;
        if (supportFragmentManager != null) {
            transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.activity_main__container, new CountryMapFragment(countryDetailFragment.getCountry()), "map");
        }
        if (transaction != null) {
            // Putting the transaction on the back stack under "map" lets back navigation pop the
            // map and return to the detail screen.
            transaction.addToBackStack("map");
            transaction.commit();
        }
    }

    public MapButtonClickListener(CountryDetailFragment fragment) {
        this.fragment = fragment;
    }
}
