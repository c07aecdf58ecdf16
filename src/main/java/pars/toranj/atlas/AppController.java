package pars.toranj.atlas;

import android.app.Application;

import app.drawer.handlers.NoOpListener;

import f.c.b.a.a.n;

/**
 * Application subclass whose onCreate runs once per process before any activity, service or
 * receiver is created.
 */
public final class AppController extends Application {

    public static final int defaultCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The call to n.l receives this application and NoOpListener.instance.
        n.l(this, NoOpListener.instance);
    }


}
