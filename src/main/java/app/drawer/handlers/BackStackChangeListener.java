/*
 * After each back stack change, turns the activity menu on when the fragment tagged "main" is
 * resumed and off otherwise.
 */
package app.drawer.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;

final public class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    public final MainActivity activity;

    public BackStackChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onBackStackChanged() {
        MainActivity mainActivity = this.activity;
        Fragment mainFragment = mainActivity.getSupportFragmentManager().findFragmentByTag("main");
        // Enabled only while the main fragment is resumed.
        if (Intrinsics.areEqual(mainFragment == null ? null : Boolean.valueOf(mainFragment.isResumed()), Boolean.TRUE)) {
            mainActivity.setMenuEnabled(true);
        } else {
            mainActivity.setMenuEnabled(false);
        }
    }
}
