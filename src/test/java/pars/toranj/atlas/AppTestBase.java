/*
 * Gives every Robolectric test a fresh app process and helpers that drive the real activity.
 * Before each test it clears static singletons that Robolectric would otherwise carry between
 * tests; after each test it closes the Room database and tears down Glide. launch builds
 * MainActivity through its whole start-up and returns only after the country list has names.
 * waitUntil alternates running the main looper with short real sleeps, so results that Room
 * computes off the main thread can reach the screen. The other helpers read views, tap rows and
 * click views, idling the looper after taps and clicks so that posted work such as fragment
 * transactions finishes before assertions.
 */
package pars.toranj.atlas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.country.Country;
import app.filter.ui.CountryAdapter;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pars.toranj.atlas.Infrastructure.Model.AppDatabase;

/**
 * Starts the app as Android does and waits for what Room and the main looper deliver.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set by launch, or directly by subclasses, and used to pause, resume or recreate the
     * activity.
     */
    protected ActivityController<MainActivity> controller;
    /**
     * The current instance; it changes after a recreation, so subclasses reassign it.
     */
    protected MainActivity activity;

    @Before
    public void resetProcess() throws Exception {
        // Robolectric keeps static state between tests: start each one as a fresh process.
        AppDatabase.instance = null;
        // Reflection sets the private static to null, so the next getInstance builds a new
        // Firestore for this test's application; a renamed field would make getDeclaredField
        // throw.
        clearStatic(FirebaseFirestore.class, "instance");
        // The AndroidViewModel factory keeps the Application it was first made with.
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
    }

    /**
     * Works only on static fields, since the target object passed to set is null.
     */
    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void closeProcess() {
        // Closing releases the database before the reference is dropped, so the next test opens
        // its own.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        Glide.tearDown();
    }

    protected MainActivity launch() {
        // setup runs create, start, postCreate, resume and makes the activity visible, as a real
        // launch does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The list is filled from Room off the main thread, so launch waits for the first names
        // rather than assuming them.
        waitUntil(() -> !listNames().isEmpty());
        return activity;
    }

    protected void idle() {
        // Runs every task on the main looper that is already due, without moving its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds with 10 ms sleeps, so a condition that never holds fails after
        // roughly five seconds of sleeping.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            // Checked again after idling so that a condition met by the idle returns without a
            // needless sleep.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The names in the list's adapter, in the order shown. */
    protected List<String> listNames() {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Before the list fragment has a RecyclerView with an adapter, the result is an empty list
        // instead of an exception.
        if (list != null && list.getAdapter() != null) {
            for (Country country : ((CountryAdapter) list.getAdapter()).countries) {
                names.add(country.name);
            }
        }
        return names;
    }

    /** Lays the list out and taps the row that shows the given name. */
    protected void tapRow(String name) {
        RecyclerView list = view(R.id.rv);
        // Exact 480 × 4000 pixel specs make the RecyclerView attach rows as child views; only rows
        // that fit in that height can be found, and a name beyond them ends in the AssertionError
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.row_country__name_txt)).getText())) {
                row.performClick();
                // Idling runs the transaction that the click posts, so the next screen is in place
                // when this returns.
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    protected boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        View target = view(id);
        target.performClick();
        idle();
    }
}
