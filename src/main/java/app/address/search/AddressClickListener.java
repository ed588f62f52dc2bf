/*
 * Click handler for one suggestion row: it passes the row's address summary to the selection
 * listener stored on the view holder.
 */
package app.address.search;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO;

public final class AddressClickListener implements View.OnClickListener {

    public final SuggestionViewHolder viewHolder;
    public final AddressSummaryJO address;

    public AddressClickListener(SuggestionViewHolder viewHolder, AddressSummaryJO address) {
        this.viewHolder = viewHolder;
        this.address = address;
    }

    @Override
    public final void onClick(View v) {
        viewHolder.selectionListener.onAddressSelected(address);
    }
}
