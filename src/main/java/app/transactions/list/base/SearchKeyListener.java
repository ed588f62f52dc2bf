/*
 * Key listener for the search field: a matching key press hides the keyboard and asks the
 * presenter for a full refresh.
 */
package app.transactions.list.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.dashboard.model.CollectionUtils;
import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchTransactionsFragment fragment;

    public SearchKeyListener(SearchTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Intrinsics.checkExpressionValueIsNotNull(keyEvent, "event");
        // Only action 0 with key code 66 is handled; any other event returns false, so normal key
        // handling continues.
        if (keyEvent.getAction() != 0 || i != 66) {
            return false;
        }
        EditText editText = (EditText) this.fragment.findCachedView(ViewIds.search_field);
        // This throws if the fragment's view is gone, because findCachedView then returns null.
        Intrinsics.checkExpressionValueIsNotNull(editText, "search_field");
        CollectionUtils.hideKeyboard(editText);
        ((BaseTransactionPresenter) this.fragment.getPresenter()).refresh();
        return true;
    }
}
