/*
 * Holds a search row's title view, found by the id the delegate passes in, and the search area and
 * supporting text views, found by fixed ids.
 */
package app.form.items;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;
import kotlin.jvm.internal.Intrinsics;

final public class SearchViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;
    public final ConstraintLayout searchView;
    public final TextView supportingText;

    public SearchViewHolder(View itemView, int headerTextResId) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Each lookup throws when the layout has no view with that id, and each cast fails when
        // the view has another type.
        View foundView = itemView.findViewById(headerTextResId);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(simpleTextHeaderResId)");
        this.headerText = (TextView)foundView;
        // The search area is the view that SearchAdapterDelegate makes tappable.
        foundView = itemView.findViewById(R.id.search_view);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.search_view)");
        this.searchView = (ConstraintLayout)foundView;
        foundView = itemView.findViewById(R.id.supporting_text_address);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.….supporting_text_address)");
        this.supportingText = (TextView)foundView;
    }
}
