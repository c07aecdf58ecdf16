/*
 * Opens or closes the main activity's left drawer when the drawer button on the search fragment is
 * tapped.
 */
package app.filter.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;


import pars.toranj.atlas.MainActivity;

public final class DrawerClickListener implements View.OnClickListener {
    public final CountrySearchFragment fragment;

    public DrawerClickListener(CountrySearchFragment countrySearchFragment) {
        this.fragment = countrySearchFragment;
    }

    @Override
    public final void onClick(View view) {
        CountrySearchFragment countrySearchFragment = this.fragment;
        FragmentActivity activity = countrySearchFragment.getActivity();
        // The tap does nothing when the fragment has no activity or its host is not a
        // MainActivity.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.getDrawer().toggleLeftSlide();
        }
    }
}
