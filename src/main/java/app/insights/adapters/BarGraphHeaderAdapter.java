/*
 * RecyclerView adapter that shows one text header per GraphItem. It also exposes the same list
 * through GraphItemsProvider, so the header labels and any provider consumer read one shared list.
 * Each header view is inflated from the bar-graph header layout and mirrored when its holder is
 * created.
 */
package app.insights.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.graph.GraphItemsProvider;
import app.ids.ViewIds;
import app.util.AppUtils;

import com.garvolia.phoenix.insights.models.GraphItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BarGraphHeaderAdapter extends RecyclerView.Adapter implements GraphItemsProvider {
    /**
     * Held by reference. Item count and binding read it directly, so changes to the list appear
     * only after the adapter is notified.
     */
    public final List<GraphItem> graphItems;

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerTextView;

        public HeaderViewHolder(View view) {
            super(view);
            this.headerTextView = (TextView) view.findViewById(ViewIds.textView);
            // The graph is drawn mirrored, so the header is flipped back
            view.setRotationY(180.0f);
        }
    }

    public BarGraphHeaderAdapter(List<GraphItem> list) {
        this.graphItems = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the view itself.
        View view = AppUtils.checkAndInflate(viewGroup, "parent", ca.pcfinancial.bank.R.layout.view_bar_graph_header, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new HeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.graphItems.size();
    }

    @Override
    public List<GraphItem> getGraphItems() {
        return this.graphItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(headerViewHolder, "holder");
        TextView textView = headerViewHolder.headerTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.headerTextView");
        // Row i shows the text of graphItems[i]; positions and list indices match one to one.
        textView.setText(this.graphItems.get(i).getText());
    }
}
