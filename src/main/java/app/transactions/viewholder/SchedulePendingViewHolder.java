/*
 * Holds a single SchedulePendingView from the view_chequing_transactions_pending_count layout. The
 * class has no bind, so its content is set through the public pendingView field.
 */
package app.transactions.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.SchedulePendingView;

import app.ids.ViewIds;
import app.util.AppUtils;

public final class SchedulePendingViewHolder extends RecyclerView.ViewHolder {
    public final SchedulePendingView pendingView;

    public SchedulePendingViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Searched in the passed view, which super has just stored as itemView. The result is not
        // null-checked.
        this.pendingView = (SchedulePendingView) view.findViewById(ViewIds.pending_view);
    }

    public static final SchedulePendingViewHolder create(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SchedulePendingViewHolder(AppUtils.inflateLayout(parent, R.layout.view_chequing_transactions_pending_count, parent, false,
                "LayoutInflater.from(pare\u2026(layoutId, parent, false)"));
    }
}
