/*
 * A Mobile Ads initialization listener that ignores the completion status; a single shared
 * instance is kept in instance.
 */
package app.drawer.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final public class NoOpListener implements OnInitializationCompleteListener {

    public static final NoOpListener instance = new NoOpListener();
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // ignore result.
    }
}
