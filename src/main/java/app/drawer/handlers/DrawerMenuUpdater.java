/*
 * Refreshes the drawer when it opens. It hides the keyboard, starts a repeating fade on the
 * challenge entry and writes the stored high score into its label. When isDrawerOpen is false the
 * call changes nothing.
 */
package app.drawer.handlers;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jkb.slidemenu.SlideMenuLayout;

import pars.toranj.atlas.MainActivity;
import pars.toranj.atlas.R;

public final class DrawerMenuUpdater {

    public final MainActivity activity;

    public DrawerMenuUpdater(MainActivity activity) {
        this.activity = activity;
    }

    public final void updateDrawerContent(SlideMenuLayout view,
                                          boolean isDrawerOpen,
                                          boolean navigateToQuiz) {
        if (isDrawerOpen) {
            this.activity.hideKeyboard(this.activity);

            // Let the challenge entry blink while the drawer is open.
            View challengeStart = view.findViewById(R.id.module_drawer_main__challenge_start);
            if (challengeStart != null) {
                // Alpha goes from 0.12 to full opacity over 500 ms. With REVERSE and INFINITE it
                // fades back and forth until cleared, so each full blink takes 1 second.
                Animation animation = new AlphaAnimation(0.12F, 1.0F);
                animation.setDuration(500);
                animation.setStartOffset(10);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                // clearAnimation drops any animation still attached from an earlier opening before
                // the new one starts.
                challengeStart.clearAnimation();
                challengeStart.startAnimation(animation);
            }

            TextView highScore = view
                    .findViewById(R.id.module_drawer_main__high_score);
            highScore.setText("High score : " + this.activity.getScoreStorage().getHighScore());
        }
    }
}
