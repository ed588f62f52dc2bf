/*
 * Runs when a bound row is tapped; the adapter creates one for each row it binds and keeps the
 * row's item and position. In single-select mode every item is cleared and the whole list
 * refreshed first. Then the tapped item's flag is flipped, its position is refreshed, and its data
 * and new flag go to the adapter's click listener.
 */
package e.a.a.f.accountslist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * This is the action to perform the item selection toggle when user clicks on a row
 */
public final class SelectionToggleAction extends Lambda implements Function0 {

    public SelectionToggleAction(AccountsListAdapter accountsListAdapter,
                                 AccountsListItem accountsListItem, int position) {
        super(0);
        this.adapter = accountsListAdapter;
        this.item = accountsListItem;
        this.position = position;
    }

    public final AccountsListAdapter adapter;
    public final AccountsListItem item;
    public final int position;

    @Override
    public Object invoke() {
        // Because everything is cleared first, the flip always ends with true here, so a tap in
        // single-select mode leaves the row selected even if it was selected before.
        if (!adapter.multiSelectEnabled) {
            // Single selection: clear all other rows first
            for (AccountsListItem accountsListItem : adapter.accountListItems) {

                (accountsListItem).selected = false;
            }

            // Refresh every row after clearing the selection
            adapter.notifyDataSetChanged();
        }

        item.selected = (!item.selected);
        adapter.notifyItemChanged(position);

        AccountImageAndDataView.AccountData accountData = item.accountData;
        if (accountData != null) {
            // The listener is read at tap time, so one set after the row was bound is still used.
            // Rows without account data report nothing.
            Function2 accountClickListener = adapter.accountClickListener;

            if (accountClickListener != null) {
                accountClickListener.invoke(accountData,
                        (item).selected);
            }
        }

        return Unit.INSTANCE;
    }
}
