package app.drawer.handlers;

final public class NoOpListener implements f.c.b.a.a.w.c_2 {

    public static final NoOpListener instance = new NoOpListener();
    @Override
    public final void a(f.c.b.a.a.w.b_2 initializationStatus) {
        // ignore result.
    }
}
