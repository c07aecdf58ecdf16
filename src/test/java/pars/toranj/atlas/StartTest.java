/*
 * Checks that a fresh start shows all 14 bundled countries sorted by name, with the search list
 * fragment under the tag "main" and the first laid-out row reading "Argentina".
 */
package pars.toranj.atlas;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.CountrySearchFragment;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsEveryBundledCountryByName() {
        launch();

        assertEquals(Arrays.asList("Argentina", "Brazil", "Canada", "France", "Germany", "India", "Indonesia",
                "Iran", "Kenya", "Nigeria", "Spain", "Switzerland", "Turkey", "United States"), listNames());
        assertEquals(CountrySearchFragment.class,
                activity.getSupportFragmentManager().findFragmentByTag("main").getClass());
        RecyclerView list = view(R.id.rv);
        // Spec 0 means UNSPECIFIED with size 0; the layout call to 480 × 800 is what attaches the
        // first rows as children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        TextView firstRow = list.getChildAt(0).findViewById(R.id.row_country__name_txt);
        assertEquals("Argentina", firstRow.getText().toString());
    }
}
