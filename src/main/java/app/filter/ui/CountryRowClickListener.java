/*
 * Forwards a tap on one row to the adapter's selection listener, passing the country at that row's
 * position.
 */
package app.filter.ui;

import android.view.View;


public final class CountryRowClickListener implements View.OnClickListener {
    public final CountryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        CountryAdapter countryAdapter = this.owner;
        // The listener is read when the row is tapped, so a listener set after binding still gets
        // the tap; with no listener set, the tap is dropped.
        CountrySelectListener countrySelectListener = countryAdapter.listener;
        if (countrySelectListener != null) {
            countrySelectListener.onCountryClicked(countryAdapter.countries.get(this.position));
        }
    }

    public CountryRowClickListener(CountryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
