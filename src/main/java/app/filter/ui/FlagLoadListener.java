/*
 * Hides a row's flag progress bar once Glide finishes the flag load, whether the load succeeded or
 * failed.
 */
package app.filter.ui;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FlagLoadListener implements RequestListener {
    public final CountryAdapter.CountryViewHolder holder;

    public FlagLoadListener(CountryAdapter.CountryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the image on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide, which then shows the error drawable the
        // adapter set.
        return false;
    }
}
