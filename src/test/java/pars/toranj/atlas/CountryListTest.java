/*
 * Checks the country list screen end to end against the bundled data: search filtering, the
 * drawer's sort options, moving to a country's detail and its map and back, hiding of empty detail
 * fields, and keeping the shown country across recreation. Each test starts from launch, or builds
 * the activity itself when it has to hold back Room's queries, then drives views and waits for the
 * list to settle.
 */
package pars.toranj.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;

import app.country.Country;
import app.filter.ui.CountrySearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CountryListTest extends AppTestBase {

    /**
     * All 14 bundled countries in name order, the list the tests expect by default and after
     * search is cleared.
     */
    private static final List<String> BY_NAME = Arrays.asList("Argentina", "Brazil", "Canada", "France", "Germany",
            "India", "Indonesia", "Iran", "Kenya", "Nigeria", "Spain", "Switzerland", "Turkey", "United States");

    /**
     * Idling lets the text change reach the search and Room's result reach the list before the
     * caller asserts.
     */
    private void type(String text) {
        ((EditText) view(R.id.editText)).setText(text);
        idle();
    }

    /** Rebuilds the activity as Android does after a rotation, from its saved state. */
    private void recreate() {
        // The controller saves state, destroys the activity and builds a new one, so the field
        // must be refreshed to that new instance.
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /**
     * Detail rows share the child id "body" for their value, so the row's parent id selects which
     * value is read.
     */
    private TextView body(int rowId) {
        return view(rowId).findViewById(R.id.body);
    }

    @Test
    public void searchKeepsNameOrLatinNameMatchesIgnoringCase() {
        launch();

        // "GER" keeps Germany and Nigeria, so matching is by substring with case ignored;
        // "deutsch" keeps only Germany, whose Latin name is shown as "Deutschland".
        type("GER");
        assertEquals(Arrays.asList("Germany", "Nigeria"), listNames());
        type("deutsch");
        assertEquals(Collections.singletonList("Germany"), listNames());
        type("");
        assertEquals(BY_NAME, listNames());
        type("atlantis");
        assertEquals(Collections.emptyList(), listNames());
        type("");
        assertEquals(BY_NAME, listNames());
    }

    @Test
    public void typingAndLeavingBeforeTheListArrivesThenShowsIt() {
        // Room's queries wait until the screen has been typed in and paused.
        List<Runnable> queries = new ArrayList<>();
        // The delegate holds Room's disk work in a list instead of running it, while main-thread
        // posts still go to the real looper.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                queries.add(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.myLooper() == Looper.getMainLooper();
            }
        });
        try {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            // The search is typed and the screen paused while no query has produced a result yet.
            type("ger");
            controller.pause();
        } finally {
            // The default executor comes back even if setup throws, so later tests are not left
            // with queries that never run.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The held queries now run on the default disk executor, after the screen was paused.
        queries.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);
        controller.resume();
        // After resuming, the test expects the full name-sorted list rather than the results
        // filtered by "ger".
        waitUntil(() -> listNames().equals(BY_NAME));
    }

    @Test
    public void drawerOptionsSortByAreaPopulationAndName() {
        launch();
        click(R.id.drawer_btn);

        click(R.id.module_drawer_main__sort_area);
        // Sorting happens off the main thread, so each step waits for the expected first name
        // before comparing the top five.
        waitUntil(() -> listNames().get(0).equals("Canada"));
        // Area sorting is largest first, as is population sorting below.
        assertEquals(Arrays.asList("Canada", "United States", "Brazil", "India", "Argentina"), listNames().subList(0, 5));

        click(R.id.module_drawer_main__sort_population);
        waitUntil(() -> listNames().get(0).equals("India"));
        assertEquals(Arrays.asList("India", "United States", "Indonesia", "Nigeria", "Brazil"), listNames().subList(0, 5));

        click(R.id.module_drawer_main__sort_name);
        waitUntil(() -> listNames().get(0).equals("Argentina"));
        assertEquals(BY_NAME, listNames());
    }

    @Test
    public void sortOptionsLeaveTheListAloneWhileACountryIsShown() {
        launch();
        tapRow("Kenya");
        assertFalse(view(R.id.module_drawer_main__sort_area).isEnabled());

        // The disabled option is still clicked to check that the list does not change its order
        // while the detail is shown.
        view(R.id.module_drawer_main__sort_area).performClick();
        idle();
        click(R.id.back);
        // Waiting for all 14 names and then idling once more gives any late sort result a chance
        // to arrive before the order is checked.
        waitUntil(() -> listNames().size() == BY_NAME.size());
        idle();

        assertEquals(BY_NAME, listNames());
        assertTrue(view(R.id.module_drawer_main__sort_area).isEnabled());
    }

    @Test
    public void tappingARowShowsThatCountryAndBackReturnsToTheList() {
        launch();
        tapRow("Germany");

        assertEquals("Germany", text(R.id.fragment_country_detail__title));
        assertEquals("Deutschland", body(R.id.parent_latin).getText().toString());
        assertEquals("Berlin", body(R.id.parent_capital).getText().toString());
        CharSequence area = body(R.id.parent_area).getText();
        // The area is formatted with thousands separators and a unit whose final "2" carries a
        // single superscript span.
        assertEquals("357,022 km2", area.toString());
        Spanned spanned = (Spanned) area;
        SuperscriptSpan[] squared = spanned.getSpans(0, area.length(), SuperscriptSpan.class);
        assertEquals(1, squared.length);
        assertEquals("2", area.subSequence(spanned.getSpanStart(squared[0]), spanned.getSpanEnd(squared[0])).toString());
        assertEquals("84,482,267", body(R.id.parent_population).getText().toString());
        assertEquals("9", body(R.id.parent_no_bordering).getText().toString());
        assertFalse(shown(R.id.parent_religion));
        assertFalse(shown(R.id.parent_race));

        click(R.id.back);
        // Back must pop to the original list fragment under the tag "main", and it must be
        // resumed, not just present.
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("main");
        assertTrue(main instanceof CountrySearchFragment && main.isResumed());
        waitUntil(() -> listNames().equals(BY_NAME));
    }

    @Test
    public void detailHidesBlankTextsAndMinusOneNumbers() {
        launch();
        // A country with empty, blank, null and -1 values in many fields, shown directly through
        // openCountry without going through the list.
        Country sparse = new Country(99, "Sparse Land", "Sparse", "Sparsa", "SP", "Sparse", "", null, " ",
                -1, 1200, -1, -1, 7, "Faith", "People", "Sparsish", "", "Sparse coin", null, "Mild",
                -1, 10, 20, -1, ".sp", "en", "Nowhere", "");
        activity.openCountry(sparse);
        idle();

        assertEquals("Sparse", text(R.id.fragment_country_detail__title));
        // Rows whose value is blank or -1 are expected to be hidden; rows with real values, such
        // as the land area, stay visible.
        assertFalse(shown(R.id.parent_motto));
        assertFalse(shown(R.id.parent_capital));
        assertFalse(shown(R.id.parent_government));
        assertFalse(shown(R.id.parent_area));
        assertFalse(shown(R.id.parent_water_area));
        assertFalse(shown(R.id.parent_population));
        assertFalse(shown(R.id.parent_dialing_code));
        assertTrue(shown(R.id.parent_land_area));
        assertEquals("1,200 km2", body(R.id.parent_land_area).getText().toString());
        assertEquals("7", body(R.id.parent_population_density).getText().toString());
        assertEquals("0", body(R.id.parent_no_bordering).getText().toString());
    }

    @Test
    public void mapButtonShowsTheCountryOnTheMapAndBackReturnsToTheDetail() {
        launch();
        tapRow("Kenya");
        click(R.id.map);

        assertEquals("Kenya", text(R.id.fragment_map__title));
        View map = activity.getSupportFragmentManager().findFragmentByTag("map").getView().findViewById(R.id.fragment_map__map);
        // The map view is read as text holding the centre to four decimals and the zoom; it is
        // filled asynchronously, hence the wait.
        waitUntil(() -> "1.0000, 38.0000 zoom 5.0".equals(((TextView) map).getText().toString()));

        click(R.id.fragment_map__back);
        assertEquals("Kenya", text(R.id.fragment_country_detail__title));
    }

    @Test
    public void detailAndMapScreensKeepTheirCountryWhenRecreated() {
        launch();
        tapRow("Kenya");
        recreate();
        assertEquals("Kenya", text(R.id.fragment_country_detail__title));

        click(R.id.map);
        recreate();
        assertEquals("Kenya", text(R.id.fragment_map__title));
        click(R.id.fragment_map__back);
        assertEquals("Kenya", text(R.id.fragment_country_detail__title));
    }
}
