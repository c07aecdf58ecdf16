/*
 * Sets up the launcher screen and its drawer, and keeps a live value for the week's best score
 * submitted by any device. On first creation it puts the country search list in the container. It
 * connects the drawer's sort, challenge and logo controls and the back stack to handlers built
 * around this activity, which reach back through the public getters and methods below. It then
 * reads the past week's score records from the "test_score" Firestore collection and publishes
 * their highest score to worldHighScore, which an observer shows in the drawer. openCountry swaps
 * the list for a country's detail screen and puts the list on the back stack.
 */
package pars.toranj.atlas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.atlas.core.country.data.ScorePreferences;
import app.country.Country;
import app.drawer.handlers.AreaOptionClickListener;
import app.drawer.handlers.BackStackChangeListener;
import app.drawer.handlers.ChallengeStartClickListener;
import app.drawer.handlers.DrawerMenuUpdater;
import app.drawer.handlers.LogoToggleClickListener;
import app.drawer.handlers.NameOptionClickListener;
import app.drawer.handlers.PopulationOptionClickListener;
import app.drawer.handlers.WorldScoreObserver;
import app.filter.ui.CountryDetailFragment;
import app.filter.ui.CountrySearchFragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jkb.slidemenu.SlideMenuLayout;

/**
 * The launcher: a drawer beside the container that shows the country list, a country or the quiz.
 */
public final class MainActivity extends FragmentActivity {

    /**
     * One week in milliseconds, 7 × 86,400,000 = 604,800,000, computed in long arithmetic because
     * of the 7L.
     */
    public static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Null until onCreate has run; handlers read it through getDrawer.
     */
    public SlideMenuLayout drawer;
    /**
     * Built over the application context in onCreate; handlers and tests read the saved high score
     * through getScoreStorage.
     */
    public ScorePreferences scoreStorage;
    /**
     * The best score submitted in the past seven days, 0 when there is none.
     */
    public final MutableLiveData<Long> worldHighScore = new MutableLiveData<>();

    /**
     * Each step here runs on every creation, including after a rotation; only adding the list
     * fragment is limited to the first creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.activity_main__drawer);
        scoreStorage = new ScorePreferences(getApplicationContext());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores its own fragments, so the list is added
        // only on a fresh start; adding it again would replace whatever screen was restored, such
        // as an open country.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.activity_main__container, new CountrySearchFragment(), "main")
                    .commit();
        }
        // Registered on each new activity instance; the tests expect the sort options to be
        // disabled while a country or the quiz covers the list and enabled again after back.
        fragmentManager.addOnBackStackChangedListener(new BackStackChangeListener(this));

        findViewById(R.id.module_drawer_main__sort_name).setOnClickListener(new NameOptionClickListener(this));
        findViewById(R.id.module_drawer_main__sort_area).setOnClickListener(new AreaOptionClickListener(this));
        findViewById(R.id.module_drawer_main__sort_population).setOnClickListener(new PopulationOptionClickListener(this));
        findViewById(R.id.module_drawer_main__challenge_start).setOnClickListener(new ChallengeStartClickListener(this));
        findViewById(R.id.module_drawer_main__logo).setOnClickListener(new LogoToggleClickListener(this));
        // Each slide change of the drawer calls updateDrawerContent on a single DrawerMenuUpdater
        // made here.
        drawer.setOnSlideChangedListener(new DrawerMenuUpdater(this)::updateDrawerContent);

        // Tied to this activity's lifecycle, so the observer gets the week's score once the
        // activity is started, even if the query finishes first.
        worldHighScore.observe(this, new WorldScoreObserver(this));
        // Keeps records whose "time" is later than now minus one week; for example, records 8
        // days, 1 day and 1 minute old with scores 900, 120 and 80 give 120, because the 900 falls
        // outside the window.
        FirebaseFirestore.getInstance().collection("test_score")
                .whereGreaterThan("time", System.currentTimeMillis() - WEEK_MILLIS)
                .get()
                .addOnCompleteListener(task -> {
                    // Starting at 0 means a failed query, an empty result or records without
                    // scores all publish 0.
                    long best = 0;
                    if (task.isSuccessful()) {
                        for (DocumentSnapshot record : task.getResult().getDocuments()) {
                            // getLong gives null when a record has no "score" field, and such
                            // records are skipped.
                            Long score = record.getLong("score");
                            if (score != null && score > best) {
                                best = score;
                            }
                        }
                    }
                    // A completion listener added without an executor runs on the main thread,
                    // which setValue requires.
                    worldHighScore.setValue(best);
                });
    }

    public final SlideMenuLayout getDrawer() {
        return drawer;
    }

    public final ScorePreferences getScoreStorage() {
        return scoreStorage;
    }

    /**
     * Hides the soft keyboard using the window token of the given activity's decor view, not
     * necessarily this activity's.
     */
    public final void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Enables or disables the drawer's three sort options.
     */
    public final void setMenuEnabled(boolean enabled) {
        findViewById(R.id.module_drawer_main__sort_name).setEnabled(enabled);
        findViewById(R.id.module_drawer_main__sort_area).setEnabled(enabled);
        findViewById(R.id.module_drawer_main__sort_population).setEnabled(enabled);
    }

    /**
     * The detail screen replaces the list under the tag "detail"; the back stack entry "main" lets
     * back restore the list fragment.
     */
    public final void openCountry(Country country) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main__container, new CountryDetailFragment(country), "detail")
                .addToBackStack("main")
                .commit();
    }
}
