/*
 * Binds Country rows into a RecyclerView: each row shows the country name and a flag that Glide
 * loads from a drawable chosen by that name. A progress bar is shown at bind time and hidden by
 * FlagLoadListener once the load ends, whether it succeeds or fails. Row taps go through
 * CountryRowClickListener to whatever listener is set on the adapter. The search filter can swap
 * the countries list and then request a full redraw.
 */
package app.filter.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.country.Country;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pars.toranj.atlas.R;

public final class CountryAdapter extends RecyclerView.Adapter {
    @NotNull
    public List<Country> countries;
    @Nullable
    public CountrySelectListener listener;

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView flagImage;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final ProgressBar progressBar;

        public CountryViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.flagImage = view.findViewById(R.id.row_country__flag_img);
            this.nameText = view.findViewById(R.id.row_country__name_txt);
            this.progressBar = view.findViewById(R.id.row_country__flag_progress);
        }
    }

    public CountryAdapter(@NotNull List<Country> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.countries = countries;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are recycled, and an earlier flag load may have hidden the bar, so it is shown
        // again on every bind.
        holder.progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        Resources resources = holder.itemView.getContext().getResources();
        String name = this.countries.get(position).name;
        String lowerName;
        if (name == null) {
            lowerName = null;
        } else {
            // Lower-casing uses the device locale; for example "Costa Rica" becomes "costa rica"
            // and then "costa_rica" below, and "Guinea-Bissau" becomes "guinea_bissau".
            lowerName = name.toLowerCase(Locale.getDefault());
        }
        // The flag drawable is looked up by the lower-cased country name with spaces and dashes as underscores
        RequestBuilder requestBuilder = requestManager.load(Integer.valueOf(resources.getIdentifier(lowerName != null
                ? StringsKt.replace(StringsKt.replace(lowerName, " ", "_", false), "-", "_", false) : null, "drawable",
                holder.itemView.getContext().getPackageName()))).error(R.drawable.united_nations);
        // getIdentifier returns 0 when no drawable has that name, and a failed load shows the
        // united_nations drawable set through error(). into() starts the load.
        requestBuilder.listener(new FlagLoadListener(holder)).into(holder.flagImage);
        holder.nameText.setText(this.countries.get(position).name);
        // The position is captured at bind time, but the click reads whichever list the adapter
        // holds when the row is tapped.
        holder.itemView.setOnClickListener(new CountryRowClickListener(this, position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.row_country, parent, false)");
        return new CountryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }
}
