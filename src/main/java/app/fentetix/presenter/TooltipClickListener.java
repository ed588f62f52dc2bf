/*
 * Click handler for a section header that, when the header carries a tooltip, turns its pair of
 * string resource ids into text and asks the statement listener to show them as a dialog.
 */
package app.fentetix.presenter;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipClickListener implements View.OnClickListener {
    public final FenteTixAdapter.HeaderViewHolder $holder;
    public final FenteTixAdapter.ViewItem.HeaderItem $item;
    public final StatementListener $listener;

    public TooltipClickListener(FenteTixAdapter.HeaderViewHolder headerViewHolder, FenteTixAdapter.ViewItem.HeaderItem headerItem, StatementListener statementListener) {
        this.$holder = headerViewHolder;
        this.$item = headerItem;
        this.$listener = statementListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pair<Integer, Integer> pair = this.$item.toolTipInfo;
        // Headers built without tooltip info make the click do nothing.
        if (pair != null) {
            StatementListener statementListener = this.$listener;
            // Strings are resolved through the context of the holder's item view at click time;
            // the first id gives the first dialog argument and the second id the second.
            View view2 = this.$holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            String string = view2.getContext().getString(pair.getFirst().intValue());
            Intrinsics.checkExpressionValueIsNotNull(string, "itemView.context.getString(it.first)");
            View view3 = this.$holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            String string2 = view3.getContext().getString(pair.getSecond().intValue());
            Intrinsics.checkExpressionValueIsNotNull(string2, "itemView.context.getString(it.second)");
            statementListener.showDialog(string, string2);
        }
    }
}
