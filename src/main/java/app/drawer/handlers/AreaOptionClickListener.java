package app.drawer.handlers;

import android.view.View;

import app.filter.ui.CountrySearchFragment;

import e.k.b.m;
import e.k.b.p;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;

final public class AreaOptionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AreaOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onClick(View view) {
        p mainActivity = this.activity;
        // Same guard as the other sort options: only an added CountrySearchFragment under "main"
        // is sorted, here by "area".
        m f = mainActivity.o().H("main");
        Boolean isAdded = null;
        if (f != null) {
            isAdded = Boolean.valueOf(f.G());
        }
        Boolean expected = Boolean.TRUE;
        if (Intrinsics.areEqual(isAdded, expected)) {
            m f2 = mainActivity.o().H("main");
            if (f2 instanceof CountrySearchFragment) {
                CountrySearchFragment countrySearchFragment = (CountrySearchFragment) f2;
                if (countrySearchFragment != null) {
                    countrySearchFragment.sortBy("area");
                }
            }
        }
    }
}
