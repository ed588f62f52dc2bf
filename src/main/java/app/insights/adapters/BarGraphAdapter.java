/*
 * RecyclerView adapter that draws one bar per BarGraphItemData and shares the selected bar with
 * InsightsPresenter through presenter.selectedBarIndex. Each bind derives the bar's state from
 * that index, fills its amount and date labels, and scales its height against totalSpend. It also
 * attaches a BarClickListener, which changes the index and triggers a rebind of the visible bars.
 */
package app.insights.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.common.BarGraphItem;
import app.ui.common.BarGraphItemState;

import com.garvolia.phoenix.insights.models.BarGraphItemData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BarGraphAdapter extends RecyclerView.Adapter {
    public final List<BarGraphItemData> barData;
    public final InsightsPresenter presenter;
    /**
     * Reference total passed to each item's getBarHeightPercent to size its bar.
     */
    public final long totalSpend;

    public final class BarGraphViewHolder extends RecyclerView.ViewHolder {
        public final BarGraphItem barGraphItem;

        public BarGraphViewHolder(BarGraphItem barGraphItem) {
            super(barGraphItem);
            this.barGraphItem = barGraphItem;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            // Each bar view is turned around its vertical axis, the same turn given to the header
            // items.
            view.setRotationY(180.0f);
        }
    }

    public BarGraphAdapter(List<BarGraphItemData> list, long j, InsightsPresenter insightsPresenter) {
        this.barData = list;
        this.totalSpend = j;
        this.presenter = insightsPresenter;
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
        return new BarGraphViewHolder(new BarGraphItem(context, null, 0, 6));
    }

    @Override
    public int getItemCount() {
        return this.barData.size();
    }

    @Override
    public long getItemId(int i) {
        // Stable ids equal adapter positions, so item i keeps id i as long as the list is
        // unchanged.
        return (long) i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BarGraphViewHolder barGraphViewHolder = (BarGraphViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(barGraphViewHolder, "holder");
        BarGraphItemData barGraphItemData = this.barData.get(i);
        // An index of -1 means no selection, so every bar is DEFAULT. Otherwise only the matching
        // position is SELECTED. Example: with selectedBarIndex 2, position 2 is SELECTED and
        // position 0 is UNSELECTED.
        barGraphViewHolder.barGraphItem.setState(this.presenter.selectedBarIndex == -1 ? BarGraphItemState.DEFAULT : this.presenter.selectedBarIndex == i ? BarGraphItemState.SELECTED : BarGraphItemState.UNSELECTED);
        barGraphViewHolder.barGraphItem.setShowVerticalDivider(barGraphItemData.getShowDivider());
        TextView textView = (TextView) barGraphViewHolder.barGraphItem.findCachedView(ViewIds.amount);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.barGraphItem.amount");
        textView.setText(barGraphItemData.getFormattedAmountNoCents());
        TextView textView2 = (TextView) barGraphViewHolder.barGraphItem.findCachedView(ViewIds.date_range);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.barGraphItem.date_range");
        textView2.setText(barGraphItemData.getTitle());
        barGraphViewHolder.barGraphItem.setPercentValue(barGraphItemData.getBarHeightPercent(this.totalSpend));
        // A new listener is made on every bind, so it carries the position this holder was last
        // bound to.
        barGraphViewHolder.barGraphItem.setOnClickListener(new BarClickListener(this, i));
    }
}
