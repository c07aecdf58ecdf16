/*
 * Shows the weekly world high score in the drawer once a positive value arrives. Zero or negative
 * values leave the label as it was.
 */
package app.drawer.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import pars.toranj.atlas.MainActivity;
import pars.toranj.atlas.R;

final public class WorldScoreObserver implements Observer {

    public final MainActivity activity;

    public WorldScoreObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        // The cast expects a Long; for 42 the label reads "High score of the week : 42".
        Long worldHs = (Long) value;
        if (worldHs > 0) {
            TextView label = mainActivity.getDrawer().findViewById(R.id.module_drawer_main__world_high_score);
            label.setText("High score of the week : " + worldHs);
            label.setVisibility(View.VISIBLE);
        }
    }
}
