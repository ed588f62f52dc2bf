/*
 * RecyclerView row holder for one address suggestion. It keeps the row view and the selection
 * listener that AddressClickListener calls when the row is tapped.
 */
package app.address.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final View suggestionView;
    public final AddressSelectionListener selectionListener;

    public SuggestionViewHolder(View suggestionItemView, AddressSelectionListener addressSelectedListener) {
        // Java requires super to run first, so a null row view is rejected by
        // RecyclerView.ViewHolder before the check below runs.
        super(suggestionItemView);
        Intrinsics.checkNotNullParameter(suggestionItemView, "suggestionItemView");
        Intrinsics.checkNotNullParameter(addressSelectedListener, "addressSelectedListener");
        this.suggestionView = suggestionItemView;
        this.selectionListener = addressSelectedListener;
    }

    /** The row's view, under the name the adapter reads it by. */
    public final View getSuggestionItemView() {
        return this.suggestionView;
    }
}
