/*
 * Application subclass that starts the Mobile Ads SDK once per process during application startup,
 * passing NoOpListener.instance as its completion listener.
 */
package pars.toranj.atlas;

import android.app.Application;

import app.drawer.handlers.NoOpListener;

import com.google.android.gms.ads.MobileAds;

public final class AppController extends Application {

    public static final int defaultCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // MobileAds.initialize receives this application and NoOpListener.instance.
        MobileAds.initialize(this, NoOpListener.instance);
    }


}
