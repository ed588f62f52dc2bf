/*
 * Extends the base transaction list adapter with a fixed block of rows above the transactions: a
 * header, one info row per label item, a pending-count row and a dual call-to-action row.
 * getItemViewType maps a position to a layout id, and onCreateViewHolder builds the matching
 * holder from that id. onBindViewHolder then fills the holder from the constructor fields, the
 * base adapter's header and footer messages and the listener. Any position or type not claimed
 * here goes to the base adapter, and getItemCount adds getHeaderCount to the base count.
 */
package app.transactions.list2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.transactions.list3.TransactionListAdapter;
import app.transactions.viewholder.ActionClickListener;
import app.transactions.viewholder.DualCtasViewHolder;
import app.transactions.viewholder.HeaderViewHolder;
import app.transactions.viewholder.InfoItemViewHolder;
import app.transactions.viewholder.SchedulePendingViewHolder;
import app.util.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class TransactionsListAdapter extends TransactionListAdapter
{
    @NotNull
    public final HeaderViewHolder.HeaderData headerData;
    @NotNull
    public final List<InfoItemViewHolder.LabelItem> labelItems;
    @NotNull
    public final String accountId;
    /**
     * Adds the pending-count row to the block when true.
     */
    public final boolean showExtraRow;

    public TransactionsListAdapter(@NotNull HeaderViewHolder.HeaderData headerData,
                                   @NotNull List<InfoItemViewHolder.LabelItem> labelItems,
                                   @NotNull String accountId, boolean showExtraRow,
                                   @NotNull TransactionActionsListener adapterListener) {
        super(adapterListener);
        Intrinsics.checkNotNullParameter(headerData, "headerData");
        Intrinsics.checkNotNullParameter(labelItems, "labelItems");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        this.headerData = headerData;
        this.labelItems = labelItems;
        this.accountId = accountId;
        this.showExtraRow = showExtraRow;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, so the same id selects the holder in
        // onCreateViewHolder.
        if (position == 0) {
            return R.layout.view_transactions_list_header;
        }
        // A row is a label row when 1 <= position <= labelItems.size().
        boolean isLabelItem = true;
        if (labelItems.isEmpty() || position - 1 >= labelItems.size()) {
            isLabelItem = false;
        }
        if (isLabelItem) {
            return R.layout.view_info_item;
        }
        // When showExtraRow is false, this position is always already taken by the header or a
        // label row, so the pending row appears only when showExtraRow is true. For example, with
        // 2 labels and showExtraRow true, the pending row is at 3.
        if (position == labelItems.size() + (showExtraRow ? 1 : 0)) {
            return R.layout.view_chequing_transactions_pending_count;
        }
        // The dual call-to-action row follows the label rows and any pending row. With 2 labels,
        // it is at 4 when showExtraRow is true and at 3 when it is false; later positions go to
        // the base adapter.
        return position == labelItems.size() + (showExtraRow ? 2 : 1) ? R.layout.view_dual_ctas_with_divider : super.getItemViewType(position);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder pendingChequingTransactionsViewHolder;
        // These cases match the ids that getItemViewType returns; any other id is created by the
        // base adapter.
        switch (viewType) {
            case R.layout.view_chequing_transactions_pending_count: {
                pendingChequingTransactionsViewHolder = SchedulePendingViewHolder.create(parent);
                break;
            }
            case R.layout.view_dual_ctas_with_divider: {
                pendingChequingTransactionsViewHolder = DualCtasViewHolder.create(parent);
                break;
            }
            case R.layout.view_info_item: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = AppUtils.inflateView(parent, R.layout.view_info_item, parent, false, "LayoutInflater.from(pare\u2026  false\n                )");
                pendingChequingTransactionsViewHolder = new InfoItemViewHolder(view);
                break;
            }
            case R.layout.view_transactions_list_header: {
                pendingChequingTransactionsViewHolder = HeaderViewHolder.create(parent);
                break;
            }
            default: {
                pendingChequingTransactionsViewHolder = super.onCreateViewHolder(parent, viewType);
            }
        }
        return pendingChequingTransactionsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding is chosen by the holder's view type, not by recomputing it from the position.
        int itemViewType = holder.getItemViewType();
        if (itemViewType != R.layout.view_chequing_transactions_pending_count) {
            if (itemViewType != R.layout.view_dual_ctas_with_divider) {
                if (itemViewType != R.layout.view_info_item) {
                    if (itemViewType != R.layout.view_transactions_list_header) {
                        super.onBindViewHolder(holder, position);
                        return;
                    }
                    // A holder of an unexpected class becomes null, so the bind is skipped instead
                    // of throwing.
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder)(!(holder instanceof HeaderViewHolder) ? null : holder);
                    if (headerViewHolder != null) {
                        headerViewHolder.bind(this.headerData);
                    }
                } else {
                    InfoItemViewHolder infoItemViewHolder = (InfoItemViewHolder)(!(holder instanceof InfoItemViewHolder) ? null : holder);
                    if (infoItemViewHolder != null) {
                        // Subtracts 1 because position 0 is the header, so position 1 binds
                        // labelItems[0].
                        infoItemViewHolder.bind(this.labelItems.get(position - 1), this.adapterListener);
                    }
                }
            } else {
                DualCtasViewHolder dualCtasViewHolder = (DualCtasViewHolder)(!(holder instanceof DualCtasViewHolder) ? null : holder);
                if (dualCtasViewHolder != null) {
                    // Binds headerMessage and footerMessage, which
                    // TransactionsListFragment.bindHeaderData sets on the adapter.
                    dualCtasViewHolder.bind(((TransactionsListAdapter)this).headerMessage, ((TransactionsListAdapter)this).footerMessage);
                }
            }
        } else {
            SchedulePendingViewHolder schedulePendingViewHolder = (SchedulePendingViewHolder)(!(holder instanceof SchedulePendingViewHolder) ? null : holder);
            if (schedulePendingViewHolder != null) {
                // The callback opens scheduled pending items for this adapter's accountId.
                Function0<Unit> function0 = new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        TransactionsListAdapter.this.adapterListener.openScheduledPending(TransactionsListAdapter.this.accountId);
                        return Unit.INSTANCE;
                    }
                };
                Intrinsics.checkNotNullParameter(function0, "onClickListener");
                // A new listener is set on every bind and replaces any earlier one on the recycled
                // view.
                schedulePendingViewHolder.pendingView.setOnClickListener(new ActionClickListener(function0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 base items with 3 labels and no extra row give 10 + 5 = 15.
        return super.getItemCount() + getHeaderCount();
    }

    @Override
    public int getHeaderCount() {
        // The 2 covers the header and the dual call-to-action row, and showExtraRow adds the
        // pending row. For example, 3 labels with showExtraRow true give 6.
        return 2 + (this.showExtraRow ? 1 : 0) + this.labelItems.size();
    }
}
