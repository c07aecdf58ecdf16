/*
 * Opens the quiz from the drawer. It hides the keyboard, swaps a new ChallengeFragment tagged
 * "challenge" into the main container and toggles the drawer.
 */
package app.drawer.handlers;

import android.view.View;

import app.atlas.quiz.ChallengeFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import pars.toranj.atlas.MainActivity;
import pars.toranj.atlas.R;

final public class ChallengeStartClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ChallengeStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.hideKeyboard(mainActivity);
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container holds before adding the new one.
        transaction.replace(R.id.activity_main__container, new ChallengeFragment(), "challenge");
        // Putting the transaction on the back stack under the name "main" lets Back undo it and
        // bring back the earlier fragment.
        transaction.addToBackStack("main");
        transaction.commit();
        mainActivity.getDrawer().toggleLeftSlide();
    }
}
