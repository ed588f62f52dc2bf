/*
 * Maps a click in a transaction row's popup menu back to the PopupItemType of the matching entry
 * in that row's TransactionViewData, and passes that type to the callback supplied by the adapter.
 */
package app.schedule.pending.list;

import android.view.MenuItem;

import app.transaction.data.PopupData;
import app.transaction.data.TransactionViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import androidx.appcompat.widget.PopupMenu;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TransactionViewData transactionData;
    public final Function1 popupClickListener;

    public MenuItemClickListener(PendingListAdapter.TransactionViewHolder transactionViewHolder, TransactionViewData transactionViewData, Function1 function1) {
        this.transactionData = transactionViewData;
        this.popupClickListener = function1;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj;
        Iterator<PopupData> it = this.transactionData.popupItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            PopupData popupData = (PopupData) next;
            Intrinsics.checkExpressionValueIsNotNull(menuItem, "clickedItem");
            if (menuItem.getItemId() == popupData.itemResId) {
                obj = next;
                break;
            }
        }
        PopupData popupData2 = (PopupData) obj;
        if (popupData2 == null) {
            return true;
        }
        this.popupClickListener.invoke(popupData2.itemType);
        return true;
    }
}
