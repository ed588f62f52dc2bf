/*
 * RecyclerView adapter that shows one row per Country in its public countries list.
 * onCreateViewHolder inflates the row layout and caches the row's two text views in a holder.
 * onBindViewHolder fills them for position i and attaches two CountryClickAction listeners, one on
 * the whole row and one on the remove image. Both listeners carry the bound position and country.
 */
package app.insights.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;

import ca.pcfinancial.bank.R;

import unnamed.CountryClickAction;

import java.util.ArrayList;
import java.util.List;

public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public final OnCountryClickListener onItemClickListener;

    /**
     * Starts empty, so no rows appear until something assigns or fills it. getItemCount and
     * onBindViewHolder both read this list, so it must not change without the adapter being told.
     */
    public List<Country> countries = new ArrayList();

    public CountryAdapter(OnCountryClickListener onCountryClickListener) {
        Intrinsics.checkParameterIsNotNull(onCountryClickListener, "onItemClickListener");
        this.onItemClickListener = onCountryClickListener;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder countryViewHolder, int i) {
        CountryViewHolder countryViewHolder2 = countryViewHolder;
        Intrinsics.checkParameterIsNotNull(countryViewHolder2, "viewHolder");
        // Position i is used as a direct index, so it must lie within countries.
        Country country = this.countries.get(i);
        Intrinsics.checkParameterIsNotNull(country, "country");
        TextView textView = countryViewHolder2.countryTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "countryTextView");
        textView.setText(country.country);
        // Both branches set the visibility explicitly because holders are recycled and would
        // otherwise keep the previous row's state. GONE also removes the label's space.
        if (country.isTinProvided) {
            TextView textView2 = countryViewHolder2.tinProvidedTextView;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tinProvidedTextView");
            textView2.setVisibility(View.VISIBLE);
        } else {
            TextView textView3 = countryViewHolder2.tinProvidedTextView;
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tinProvidedTextView");
            textView3.setVisibility(View.GONE);
        }
        // The two CountryClickAction instances differ only in their first argument: 0 on the row
        // and 1 on the remove image. Each bind replaces the listeners, so a recycled row never
        // keeps a stale position or country.
        countryViewHolder2.itemView.setOnClickListener(new CountryClickAction(0, i, countryViewHolder2, country));
        View view = countryViewHolder2.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((ImageView) view.findViewById(ViewIds.image_remove_item)).setOnClickListener(new CountryClickAction(1, i, countryViewHolder2, country));
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false so that RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_country_tin_provided, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new CountryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    /**
     * Looks up the country-name and TIN labels once, when the row is created, so binding does not
     * search the layout each time.
     */
    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        public final TextView countryTextView;

        public final TextView tinProvidedTextView;

        /**
         * The adapter whose listener the row's clicks go to.
         */
        public final CountryAdapter adapter = CountryAdapter.this;

        public CountryViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.countryTextView = (TextView) view.findViewById(ViewIds.text_view_tin_country);
            this.tinProvidedTextView = (TextView) view.findViewById(ViewIds.text_view_tin_provided);
        }
    }
}
