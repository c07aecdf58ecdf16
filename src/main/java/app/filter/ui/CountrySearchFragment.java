/*
 * Shows the country list with a search box and a drawer button, and wires the view model,
 * observers and adapter together. loadData needs the view model set by setupListeners, and the
 * observer it registers needs the RecyclerView found by setupViews. loadData sorts by name and
 * observes the result, and each emission replaces the stored countries and the adapter.
 * onViewReady attaches the drawer handler and a text watcher that filters the stored list into the
 * adapter. The search text is cleared when the fragment pauses.
 */
package app.filter.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.country.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountrySearchFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until the first list arrives through an observer. getAdapter throws while it is null,
     * so the text watcher checks the field directly.
     */
    public CountryAdapter countryAdapter;
    @NotNull
    public CountriesListViewModel viewModel;
    @NotNull
    public ArrayList<Country> countries = new ArrayList<>();
    public EditText searchBox;
    public RecyclerView recyclerView;
    public ImageView drawer_btn;

    @NotNull
    @Override
    public View createView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View view = inflater.inflate(pars.toranj.atlas.R.layout.fragment_countries_list, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.fragment_countries_list, container, false)");
        return view;
    }

    @NotNull
    @Override
    public Boolean shouldLoad(@Nullable Boolean isLoaded) {
        // Asks for loading every time, whatever isLoaded is.
        return Boolean.TRUE;
    }

    @Override
    public void setupViews() {
        ImageView drawerButton = getRootView().findViewById(pars.toranj.atlas.R.id.drawer_btn);
        Intrinsics.checkNotNullExpressionValue(drawerButton, "rootView.findViewById(R.id.drawer_btn)");
        this.drawer_btn = drawerButton;
        this.searchBox = getRootView().findViewById(pars.toranj.atlas.R.id.editText);
        RecyclerView list = getRootView().findViewById(pars.toranj.atlas.R.id.rv);
        Intrinsics.checkNotNullExpressionValue(list, "rootView.findViewById(R.id.rv)");
        this.recyclerView = list;
    }

    @Override
    public void loadData(@Nullable Boolean isLoaded) {
        // Sorting assigns the view model's countries LiveData, which is then observed with this
        // fragment as the lifecycle owner.
        getViewModel().sortCountries("name", true);
        LiveData<List<Country>> liveData = getViewModel().countries;
        if (liveData != null) {
            liveData.observe(this, new CountriesObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countries");
            throw null;
        }
    }

    @NotNull
    public final CountriesListViewModel getViewModel() {
        // Only setupListeners assigns viewModel, so this throws if called before it has run.
        CountriesListViewModel countriesListViewModel = this.viewModel;
        if (countriesListViewModel != null) {
            return countriesListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countriesListViewModel");
        throw null;
    }

    @Override
    public void setupListeners() {
        // ViewModelProvider scopes the model to this fragment. Creating a new instance runs the
        // database setup in its constructor.
        CountriesListViewModel countriesListViewModel = new ViewModelProvider(this).get(CountriesListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(countriesListViewModel, "of(this).get(CountriesListViewModel::class.java)");
        this.viewModel = countriesListViewModel;
    }

    @Override
    public void onViewReady() {
        // The drawer button must already have been found by setupViews, or this throws; a missing
        // search box only skips adding the text watcher.
        ImageView imageView = this.drawer_btn;
        if (imageView != null) {
            imageView.setOnClickListener(new DrawerClickListener(this));
            EditText editText = this.searchBox;
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    // Rebuilds the adapter's list on every edit. Before the first data delivery
                    // there is no adapter and no list, so there is nothing to filter.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        CountrySearchFragment countrySearchFragment = CountrySearchFragment.this;
                        if (countrySearchFragment.countryAdapter == null) {
                            return;
                        }
                        String input = String.valueOf(editable);
                        ArrayList<Country> filtered;
                        CountryAdapter adapter;
                        // With input "ir", "Iran" is kept by its name. A country whose name lacks
                        // "ir" is kept only if its latin field contains "ir", compared in lower
                        // case.
                        if (!Intrinsics.areEqual(input, "")) {
                            filtered = new ArrayList<>();
                            for (Country country : countrySearchFragment.countries) {
                                String name = country.name;
                                Boolean alternateMatches = null;
                                Boolean nameMatches;
                                // A null name counts as no match, so such a country can pass only
                                // on its latin name.
                                if (name == null) {
                                    nameMatches = null;
                                } else {
                                    String lowerName = name.toLowerCase(Locale.getDefault());
                                    String lowerInput = input.toLowerCase(Locale.getDefault());
                                    nameMatches = StringsKt.indexOf(lowerName, lowerInput, 0, false) >= 0;
                                }
                                // Countries whose name does not contain the input are matched on the alternate name
                                if (!Intrinsics.areEqual(nameMatches, Boolean.TRUE)) {
                                    String alternateName = country.latin;
                                    // A null latin name leaves alternateMatches null, which counts
                                    // as no match and skips the country.
                                    if (alternateName != null) {
                                        String lowerAlternate = alternateName.toLowerCase(Locale.getDefault());
                                        String lowerInput = input.toLowerCase(Locale.getDefault());
                                        alternateMatches = StringsKt.contains(lowerAlternate, lowerInput, false);
                                    }
                                    if (!Intrinsics.areEqual(alternateMatches, Boolean.TRUE)) {
                                        continue;
                                    }
                                }
                                filtered.add(country);
                            }
                            adapter = countrySearchFragment.getAdapter();
                        } else {
                            adapter = countrySearchFragment.getAdapter();
                            // An empty query hands the adapter the stored list object itself, not
                            // a copy.
                            filtered = countrySearchFragment.countries;
                        }
                        adapter.countries = filtered;
                        // The whole list is redrawn because rows may have been added or removed
                        // anywhere.
                        countrySearchFragment.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    }
                });
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawer_btn");
        throw null;
    }

    @Override
    public void setupObservers() {
    }

    /**
     * Sorts ascending only for "name"; any other column x sorts descending, as in ORDER BY x DESC.
     * The new LiveData is observed by a CountryListObserver, whose adapter routes taps to a
     * SearchCountryListener.
     */
    public final void setSortField(@NotNull String field) {
        Intrinsics.checkNotNullParameter(field, "field");
        getViewModel().sortCountries(field, Intrinsics.areEqual(field, "name"));
        LiveData<List<Country>> liveData = getViewModel().countries;
        if (liveData != null) {
            liveData.observe(this, new CountryListObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countries");
            throw null;
        }
    }

    @NotNull
    public final CountryAdapter getAdapter() {
        CountryAdapter adapter = this.countryAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryAdapter");
        throw null;
    }

    @Override
    public void onPause() {
        // Clearing the text fires the watcher, which puts the full list back in the adapter if one
        // exists.
        EditText editText = this.searchBox;
        if (editText != null) {
            editText.setText("");
        }
        super.onPause();
    }
}
