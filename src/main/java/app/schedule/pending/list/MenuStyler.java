/*
 * Function applied to a transaction row's PopupMenu. It restyles each menu entry listed in the
 * row's popupItems with that entry's title and color resources, using the view holder's context.
 */
package app.schedule.pending.list;

import android.view.MenuItem;

import app.dashboard.model.CollectionUtils;
import app.transaction.data.PopupData;
import app.transaction.data.TransactionViewData;
import app.util2.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.widget.PopupMenu;

public final class MenuStyler extends Lambda implements Function1 {
    public final PendingListAdapter.TransactionViewHolder viewHolder;
    public final TransactionViewData transactionData;

    public MenuStyler(PendingListAdapter.TransactionViewHolder transactionViewHolder, TransactionViewData transactionViewData, Function1 function1) {
        super(1);
        this.viewHolder = transactionViewHolder;
        this.transactionData = transactionViewData;
    }

    /**
     * Requires a non-null PopupMenu, and a null holder ends with a NullPointerException before any
     * entry is touched. Every popupItems entry's itemResId must exist in the menu, because a null
     * findItem result fails the non-null check and stops the loop. Menu items without a matching
     * popupItems entry are left unchanged.
     */
    @Override
    public Object invoke(Object obj) {
        PopupMenu popupMenu = (PopupMenu) obj;
        Intrinsics.checkNotNullParameter(popupMenu, "popupMenu");
        PendingListAdapter.TransactionViewHolder transactionViewHolder = this.viewHolder;
        Iterable<PopupData> iterable = this.transactionData.popupItems;
        if (transactionViewHolder == null) {
            throw null;
        }
        for (PopupData popupData : iterable) {
            MenuItem findItem = popupMenu.getMenu().findItem(popupData.itemResId);
            Intrinsics.checkExpressionValueIsNotNull(findItem, "menu.findItem(item.itemResId)");
            ExtensionsKt.setColoredMenuTitle(findItem, CollectionUtils.getHolderContext(transactionViewHolder), popupData.titleResId, popupData.colorResId);
        }
        return Unit.INSTANCE;
    }
}
