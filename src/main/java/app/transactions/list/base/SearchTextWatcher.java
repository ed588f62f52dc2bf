/*
 * Forwards the search field's whole text to the presenter's setQuery after every edit, so the
 * query follows each change instead of waiting for a submit.
 */
package app.transactions.list.base;

import android.text.Editable;

import app.common.ui.TextWatcherAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher extends TextWatcherAdapter {
    public final SearchTransactionsFragment fragment;

    public SearchTextWatcher(SearchTransactionsFragment searchTransactionsFragment) {
        this.fragment = searchTransactionsFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "text");
        ((BaseTransactionPresenter) this.fragment.getPresenter()).setQuery(s.toString());
    }
}
