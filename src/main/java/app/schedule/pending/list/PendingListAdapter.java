/*
 * RecyclerView adapter that shows the ListItem rows held in listItems. It uses each row's layout
 * resource id as its view type, so getItemViewType and onCreateViewHolder agree on which holder to
 * build. Binding a transaction row hands its TransactionViewData to a TransactionView, along with
 * a MenuStyler for the popup menu and a MenuItemClickListener. The click listener routes the
 * chosen PopupItemType through a per-bind callback to the adapter's listener, together with the
 * original item. Header rows show a formatted string resource.
 */
package app.schedule.pending.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.transaction.data.PopupItemType;
import app.transaction.data.TransactionViewData;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.transactionview.TransactionView;

import java.util.ArrayList;

public final class PendingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when a popup entry is clicked, not during binding. A listener assigned or replaced
     * after rows are bound therefore still receives clicks, and while it is null, clicks are
     * dropped.
     */
    public OnMenuItemClickListener listener;
    /**
     * Backing rows for getItemCount, getItemViewType and onBindViewHolder. Nothing in this class
     * adds to, removes from or reports changes to this list.
     */
    public final ArrayList<ListItem> listItems = new ArrayList<>();

    public interface OnMenuItemClickListener {
        void onPopupItemClick(ListItem.TransactionItem transactionItem, PopupItemType popupItemType);
    }

    /**
     * Caches the title TextView, looked up once when the holder is created. The lookup is checked
     * non-null, so a header layout without that id fails as soon as the holder is built.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View itemView, DefaultConstructorMarker marker) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.view_schedule_pending_list_header_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026ending_list_header_title)");
            this.titleView = (TextView) findViewById;
        }
    }

    /**
     * Caches the TransactionView, looked up once at creation with the same non-null check as the
     * header holder.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TransactionView transactionView;

        public TransactionViewHolder(View itemView, DefaultConstructorMarker marker) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.view_schedule_pending_list_transaction);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.\u2026pending_list_transaction)");
            this.transactionView = (TransactionView) findViewById;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.listItems.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "listItems[position]");
        ListItem listItem = (ListItem) obj;
        if (holder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            TransactionViewData transactionViewData = ((ListItem.TransactionItem) listItem).getData();

            // Forwards a chosen popup entry of this row to the adapter's listener.
            final class PopupClickCallback extends Lambda implements Function1 {
                PopupClickCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    PopupItemType it = (PopupItemType) obj;
                    Intrinsics.checkNotNullParameter(it, "popupItem");
                    OnMenuItemClickListener onMenuItemClickListener = PendingListAdapter.this.listener;
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onPopupItemClick((ListItem.TransactionItem) listItem, it);
                    }
                    return Unit.INSTANCE;
                }
            }

            PopupClickCallback popupClickListener = new PopupClickCallback();
            Intrinsics.checkNotNullParameter(transactionViewData, "transactionData");
            Intrinsics.checkNotNullParameter(popupClickListener, "popupClickListener");
            TransactionView transactionView = transactionViewHolder.transactionView;
            transactionView.setData(transactionViewData);
            // Both helpers read the same popupItems list from this row's data, so the entries
            // styled in the menu are exactly the ones that clicks are matched against.
            transactionView.setMenuStylingFunc(new MenuStyler(transactionViewHolder, transactionViewData, popupClickListener));
            transactionView.setMenuItemClickListener(new MenuItemClickListener(transactionViewHolder, transactionViewData, popupClickListener));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            ListItem.HeaderItem headerItem = (ListItem.HeaderItem) listItem;
            Intrinsics.checkNotNullParameter(headerItem, "header");
            TextView textView = headerViewHolder.titleView;
            View view = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            // The resource text is turned into a plain String before being passed to formatHtml,
            // so any styling spans stored in the resource itself are dropped.
            textView.setText(ExtensionsKt.formatHtml(view.getResources().getText(headerItem.titleResId).toString()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != R.layout.view_schedule_pending_list_transaction) {
            View view = AppUtils.inflate(viewGroup, "parent", R.layout.view_schedule_pending_list_header, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            viewHolder = new HeaderViewHolder(view, null);
        } else {
            View view = AppUtils.inflate(viewGroup, "parent", R.layout.view_schedule_pending_list_transaction, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            viewHolder = new TransactionViewHolder(view, null);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.listItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        ListItem listItem = this.listItems.get(i);
        if (listItem instanceof ListItem.HeaderItem) {
            return R.layout.view_schedule_pending_list_header;
        }
        if (listItem instanceof ListItem.TransactionItem) {
            return R.layout.view_schedule_pending_list_transaction;
        }
        throw new NoWhenBranchMatchedException();
    }
}
