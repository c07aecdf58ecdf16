package app.drawer.handlers;

import e.k.b.c0;
import e.k.b.m;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;

final public class BackStackChangeListener implements c0.l {

    public final MainActivity activity;

    public BackStackChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void a() {
        MainActivity mainActivity = this.activity;
        // The fragment is looked up by the tag "main", the same tag other handlers use.
        m mainFragment = mainActivity.o().H("main");
        // Enabled only while the main fragment has reached state 7 or later.
        if (Intrinsics.areEqual(mainFragment == null ? null : Boolean.valueOf(mainFragment.p >= 7), Boolean.TRUE)) {
            mainActivity.setMenuEnabled(true);
        } else {
            mainActivity.setMenuEnabled(false);
        }
    }
}
