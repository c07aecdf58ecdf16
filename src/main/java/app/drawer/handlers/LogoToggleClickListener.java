/*
 * Flips the drawer logo between two images on each tap. The view's tag, "0" or "1", records which
 * image is showing.
 */
package app.drawer.handlers;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import pars.toranj.atlas.MainActivity;
import pars.toranj.atlas.R;

final public class LogoToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LogoToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        ImageView logo = mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
        // Tag "0" switches to R.drawable.logo and sets tag "1". Any other tag, including none,
        // switches to _2266 and sets tag "0".
        if (Intrinsics.areEqual(logo == null ? null : logo.getTag(), "0")) {
            logo.setTag("1");
            logo.setImageResource(R.drawable.logo);
            return;
        }
        // Without the view nothing changes, so a missing logo view is a silent no-op.
        if (logo == null) {
            return;
        }
        logo.setTag("0");
        logo.setImageResource(R.drawable._2266);
    }
}
