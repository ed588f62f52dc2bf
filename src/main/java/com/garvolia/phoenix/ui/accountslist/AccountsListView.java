/*
 * Wraps an AccountsListAdapter in a vertical RecyclerView and exposes the adapter's state through
 * setters. setAccounts replaces the rows, and getSelectedAccounts reads back the items whose
 * selected flag is set. The listener, multi-selection and icon setters write straight into adapter
 * fields. The adapter is created once in the three-argument constructor, which every other
 * constructor reaches, so every method can rely on it being present.
 */
package com.garvolia.phoenix.ui.accountslist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.a.a.f.accountslist.AccountsListAdapter;
import e.a.a.f.accountslist.AccountsListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.List;

public final class AccountsListView extends RecyclerView {
    public final AccountsListAdapter adapter;

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's list, so later
     * changes to the argument do not reach the view; an empty list leaves no rows.
     */
    public final void setAccounts(List<AccountsListItem> list) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        AccountsListAdapter adapter = this.adapter;
        adapter.accountListItems.clear();
        adapter.accountListItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call in adapter order, and returns an empty list when no item is
     * selected.
     */
    public final List<AccountsListItem> getSelectedAccounts() {
        ArrayList<AccountsListItem> selected = new ArrayList<>();
        for (AccountsListItem item : this.adapter.accountListItems) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    public final void setAccountClickListener(Function2<? super AccountImageAndDataView.AccountData, ? super Boolean, Unit> function2) {
        this.adapter.accountClickListener = function2;
    }

    public final void setImageFetchListener(Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> function2) {
        this.adapter.imageFetchListener = function2;
    }

    public final void setMultiSelection(boolean z) {
        AccountsListAdapter adapter = this.adapter;
        // Rebind only when the mode actually changes.
        if (z != adapter.multiSelectEnabled) {
            adapter.multiSelectEnabled = z;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike setMultiSelection, this setter issues no notifyDataSetChanged.
     */
    public final void setRightImage(int i) {
        this.adapter.selectedIconRes = i;
    }

    public AccountsListView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AccountsListView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style with 0;
        // the context-only constructor passes 6 (2|4), so both are defaulted.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AccountsListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AccountsListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = new AccountsListAdapter();
        setAdapter(this.adapter);
        // Orientation 1 is vertical, and false keeps the layout unreversed.
        setLayoutManager(new LinearLayoutManager(context, 1, false));
    }
}
