/*
 * Extends the transaction list view with back navigation and opening the filter screen.
 */
package app.transactions.list.adapter;

import androidx.annotation.Nullable;

import app.transactions.list.base.TransactionListView2;

public interface SearchView2 extends TransactionListView2 {

	void navigateBack();

	void openFilter(@Nullable String filterType);

}
