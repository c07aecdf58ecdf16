/*
 * Sets the country list's sort field to "population" when the fragment tagged "main" is added and
 * is a CountrySearchFragment; in every other case the tap does nothing.
 */
package app.drawer.handlers;

import android.view.View;

import app.filter.ui.CountrySearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;

final public class PopulationOptionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PopulationOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onClick(View view) {
        FragmentActivity mainActivity = this.activity;
        Fragment mainFragment = mainActivity.getSupportFragmentManager().findFragmentByTag("main");
        // isAdded stays null when no fragment has the tag, and areEqual with TRUE treats that null
        // as false.
        Boolean isAdded = null;
        if (mainFragment != null) {
            isAdded = Boolean.valueOf(mainFragment.isAdded());
        }
        if (Intrinsics.areEqual(isAdded, Boolean.TRUE)) {
            if (mainFragment instanceof CountrySearchFragment) {
                ((CountrySearchFragment) mainFragment).setSortField("population");
            }
        }
    }
}
