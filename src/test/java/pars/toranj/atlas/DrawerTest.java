/*
 * Checks the drawer: opening and closing it, the saved high score, the challenge button's blink,
 * the logo toggle, the week's high score drawn from Firestore records and the enabling of the sort
 * options around the quiz. Score records are written before launch so that the activity's query in
 * onCreate sees them.
 */
package pars.toranj.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DrawerTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * The drawer's first child is the menu panel, so its visibility tells whether the drawer is
     * open.
     */
    private boolean drawerShown() {
        return activity.getDrawer().getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /**
     * The record's time lies age milliseconds before now; set is asynchronous, and launch's looper
     * waits give it time to complete.
     */
    private void submitted(String id, long age, int score) {
        Map<String, Object> record = new HashMap<>();
        record.put("time", System.currentTimeMillis() - age);
        record.put("device_id", "device");
        record.put("score", score);
        FirebaseFirestore.getInstance().collection("test_score").document(id).set(record);
    }

    @Test
    public void drawerButtonOpensTheDrawerWithHighScoreAndBlinkingChallenge() {
        launch();
        assertFalse(drawerShown());

        click(R.id.drawer_btn);
        assertTrue(drawerShown());
        // No score is saved in a fresh test, so the drawer shows 0.
        assertEquals("High score : 0", text(R.id.module_drawer_main__high_score));
        Animation blink = view(R.id.module_drawer_main__challenge_start).getAnimation();
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        assertEquals(Animation.REVERSE, blink.getRepeatMode());

        click(R.id.drawer_btn);
        assertFalse(drawerShown());
    }

    @Test
    public void logoTogglesBetweenItsTwoImages() {
        launch();
        ImageView logo = view(R.id.module_drawer_main__logo);
        // Three taps cycle logo, _2266, logo, with the tags "1", "0", "1" recorded on the view at
        // each step.
        int[] images = {R.drawable.logo, R.drawable._2266, R.drawable.logo};
        String[] tags = {"1", "0", "1"};
        for (int i = 0; i < tags.length; i++) {
            click(R.id.module_drawer_main__logo);
            assertEquals(tags[i], logo.getTag());
            assertEquals(images[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void weekHighScoreShowsTheBestRecordOfThePastSevenDays() {
        // The 8-day record is outside the one-week window, so the best of 120 and 80 is expected.
        submitted("old", 8 * DAY, 900);
        submitted("recent", DAY, 120);
        submitted("today", 60_000, 80);
        launch();

        assertTrue(shown(R.id.module_drawer_main__world_high_score));
        assertEquals("High score of the week : 120", text(R.id.module_drawer_main__world_high_score));
    }

    @Test
    public void weekHighScoreStaysHiddenWithOnlyOlderRecords() {
        // With only an out-of-window record the published best is 0, and the test expects the
        // week's score view to be gone.
        submitted("old", 8 * DAY, 900);
        launch();
        assertEquals(View.GONE, view(R.id.module_drawer_main__world_high_score).getVisibility());
    }

    @Test
    public void sortMenuIsEnabledOnlyWhileTheListIsResumed() {
        launch();
        click(R.id.drawer_btn);
        click(R.id.module_drawer_main__challenge_start);
        assertFalse(view(R.id.module_drawer_main__sort_name).isEnabled());
        assertFalse(view(R.id.module_drawer_main__sort_population).isEnabled());

        // Back from the quiz returns to the list, and the sort options are expected to be enabled
        // again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(view(R.id.module_drawer_main__sort_name).isEnabled());
        assertTrue(view(R.id.module_drawer_main__sort_population).isEnabled());
    }
}
