package app.drawer.handlers;

import android.view.View;

import app.atlas.quiz.ChallengeFragment;

import e.k.b.a;
import e.k.b.c0;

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
        c0 fragmentManager = mainActivity.o();
        a transaction = new a(fragmentManager);
        // Replacing the container drops the current fragment, and the "main" back stack entry lets
        // back navigation return to it.
        transaction.e(R.id.activity_main__container, new ChallengeFragment(), "challenge");
        transaction.c("main");
        // The transaction is committed before the drawer call runs, so the navigation does not
        // depend on what the drawer does.
        transaction.g();
        mainActivity.getDrawer().i();
    }
}
