package app.atlas.quiz;

import e.n.s;

final public class NoOpIntegerObserver implements s {

    public static final NoOpIntegerObserver instance = new NoOpIntegerObserver();

    @Override
    final public void a(Object score) {
        // ignore result.
    }
}
