/*
 * Launches the app like the other tests and prints, for a person to read, every text in the drawer
 * panel and then the country names in list order. It asserts nothing.
 */
package pars.toranj.atlas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app (AppController, then MainActivity) and prints what the screen shows.
 * Run with: mvn test -Dtest=Start
 */
public class Start extends AppTestBase {

    @Test
    public void start() {
        launch();
        System.out.println("== Drawer");
        print(activity.getDrawer().getChildAt(0));
        System.out.println("== Countries");
        for (String name : listNames()) {
            System.out.println(name);
        }
    }

    /**
     * Walks the view tree depth first and prints the text of every TextView, including buttons and
     * edit fields; other leaf views print nothing.
     */
    private void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
