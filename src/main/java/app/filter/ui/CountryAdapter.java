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

/**
 * Shows one row per country with its flag and name. The listener, when set, gets the tapped
 * country.
 */
public final class CountryAdapter extends RecyclerView.Adapter {
    @NotNull
    public List<Country> countries;
    @Nullable
    public CountrySelectListener listener;

    /**
     * Holds the row's flag, its name, and the progress bar shown while the flag loads.
     */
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
            this.flagImage = (ImageView) view.findViewById(R.id.row_country__flag_img);
            this.nameText = (TextView) view.findViewById(R.id.row_country__name_txt);
            this.progressBar = (ProgressBar) view.findViewById(R.id.row_country__flag_progress);
        }
    }

    public CountryAdapter(@NotNull List<Country> countries2) {
        Intrinsics.checkNotNullParameter(countries2, "countries");
        this.countries = countries2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        CountryViewHolder countryViewHolder2 = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder2, "holder");
        // A recycled holder may still have the bar hidden from an earlier load, so every bind
        // shows it again.
        countryViewHolder2.progressBar.setVisibility(0);
        RequestManager requestManager = Glide.with(countryViewHolder2.itemView.getContext());
        Resources resources = countryViewHolder2.itemView.getContext().getResources();
        String name = this.countries.get(i2).name;
        String lowerName;
        // A null name gives a null lookup name. Otherwise "Sri Lanka" becomes "sri_lanka" and
        // "Guinea-Bissau" becomes "guinea_bissau". getIdentifier returns 0 when no drawable has
        // that name.
        if (name == null) {
            lowerName = null;
        } else {
            lowerName = name.toLowerCase(Locale.getDefault());
        }
        // The flag drawable is looked up by the lower-cased country name with spaces and dashes as underscores
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(Integer.valueOf(resources.getIdentifier(lowerName != null
                ? StringsKt.replace(StringsKt.replace(lowerName, " ", "_", false), "-", "_", false) : null, "drawable",
                countryViewHolder2.itemView.getContext().getPackageName()))).error(R.drawable.united_nations);
        // The holder is handed over so the progress bar can be hidden when the load ends.
        requestBuilder.listener(new FlagLoadListener(countryViewHolder2)).into(countryViewHolder2.flagImage);
        countryViewHolder2.nameText.setText(this.countries.get(i2).name);
        // A new listener is made on every bind, so the stored position always matches the row
        // being shown.
        countryViewHolder2.itemView.setOnClickListener(new CountryRowClickListener(this, i2));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_country, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inflate(R.layout.row_country, parent, false)");
        return new CountryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }
}
