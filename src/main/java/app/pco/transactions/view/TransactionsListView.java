/*
 * Screen operations the points-transactions presenter calls on its view, added to the shared
 * transactions view contract.
 */
package app.pco.transactions.view;

import app.transactions.list2.TransactionsView;

public interface TransactionsListView extends TransactionsView {
	void showPointsSummary(int pointsRemaining, String redeemableAmount);

	void setSearchVisible(boolean visible);

	void setTitle(String title);

	void openSearch();

	void openUrl(String url);
}
