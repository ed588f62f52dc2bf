/*
 * Click handler for one row of the country list; it keeps the row's position and Country as they
 * were when the listener was made, and passes them to the adapter's OnCountryClickListener.
 */
package unnamed;

import android.view.View;

import app.insights.analysis.Country;
import app.insights.analysis.CountryAdapter;
import app.insights.analysis.OnCountryClickListener;

/**
 * Clicks on one row of the other-country list. 0: the row (edit that country); 1: its remove icon.
 */
public final class CountryClickAction implements View.OnClickListener {
    public final int which;
    public final int index;
    public final CountryAdapter.CountryViewHolder holder;
    public final Country country;

    public CountryClickAction(int which, int index, CountryAdapter.CountryViewHolder holder, Country country) {
        this.which = which;
        this.index = index;
        this.holder = holder;
        this.country = country;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter on every click, so whichever listener is set now
        // receives the event; any which other than 0 counts as removal.
        OnCountryClickListener listener = holder.adapter.onItemClickListener;
        if (which == 0) {
            listener.onCountrySelected(index, country);
        } else {
            listener.onCountryRemoved(index, country);
        }
    }
}
