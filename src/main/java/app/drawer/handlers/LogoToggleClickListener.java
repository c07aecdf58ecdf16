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
        View view2 = mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
        // The tag acts as a toggle: "0" switches to the logo image and tag "1"; anything else,
        // including no tag, switches to the other image and tag "0".
        if (Intrinsics.areEqual(view2 == null ? null : view2.getTag(), "0")) {
            View view3 = mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
            if (view3 != null) {
                view3.setTag("1");
            }
            ImageView imageView = (ImageView) mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
            // Without the view the tag is still unset and nothing changes, so a missing logo view
            // is a silent no-op.
            if (imageView == null) {
                return;
            }
            imageView.setImageResource(R.drawable.logo);
            return;
        }
        View view4 = mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
        if (view4 != null) {
            view4.setTag("0");
        }
        ImageView imageView2 = (ImageView) mainActivity.getDrawer().findViewById(R.id.module_drawer_main__logo);
        if (imageView2 == null) {
            return;
        }
        imageView2.setImageResource(R.drawable._2266);
    }
}
