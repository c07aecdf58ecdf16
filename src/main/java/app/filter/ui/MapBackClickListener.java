/*
 * Handles the back button on the country map screen by passing the tap to the host activity's back
 * handling.
 */
package app.filter.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class MapBackClickListener implements View.OnClickListener {
    public final CountryMapFragment fragment;

    @Override
    public final void onClick(View view) {
        CountryMapFragment countryMapFragment = this.fragment;
        ComponentActivity activity = countryMapFragment.getActivity();
        // Ignored when the fragment is no longer attached to an activity.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public MapBackClickListener(CountryMapFragment fragment) {
        this.fragment = fragment;
    }
}
