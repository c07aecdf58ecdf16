package app.drawer.handlers;

import android.view.View;

import app.filter.ui.CountrySearchFragment;

import e.k.b.m;
import e.k.b.p;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;

final public class NameOptionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public NameOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onClick(View view) {
        p mainActivity = this.activity;
        // Sorting only applies when the "main" fragment is added and is a CountrySearchFragment;
        // any other fragment ignores the click.
        m f = mainActivity.o().H("main");
        Boolean isAdded = null;
        if (f != null) {
            // A null fragment leaves isAdded null, which never equals TRUE.
            isAdded = Boolean.valueOf(f.G());
        }
        Boolean expected = Boolean.TRUE;
        if (Intrinsics.areEqual(isAdded, expected)) {
            m f2 = mainActivity.o().H("main");
            if (f2 instanceof CountrySearchFragment) {
                CountrySearchFragment countrySearchFragment = (CountrySearchFragment) f2;
                if (countrySearchFragment != null) {
                    countrySearchFragment.sortBy("name");
                }
            }
        }
    }
}
