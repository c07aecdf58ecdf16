/*
 * An observer that discards each value it gets; a single shared instance is kept in instance.
 */
package app.atlas.quiz;

import androidx.lifecycle.Observer;

final public class NoOpIntegerObserver implements Observer {

    public static final NoOpIntegerObserver instance = new NoOpIntegerObserver();

    @Override
    final public void onChanged(Object score) {
        // ignore result.
    }
}
