/*
 * Handles the back button on the country detail screen by passing the tap to the host activity's
 * back handling.
 */
package app.filter.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class HomeBackClickListener implements View.OnClickListener {
    public final CountryDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        CountryDetailFragment countryDetailFragment = this.fragment;
        ComponentActivity activity = countryDetailFragment.getActivity();
        // A detached fragment has no activity, and the tap is then ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public HomeBackClickListener(CountryDetailFragment fragment) {
        this.fragment = fragment;
    }
}
