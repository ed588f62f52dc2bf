/*
 * Routes clicks from the search screen's two header buttons to its presenter by action number.
 * Action 0 sends an empty query to onSearchQueryChanged, and action 1 asks the presenter's view to
 * navigate back when a view is attached. Any other number throws a NullPointerException on click.
 */
package app.transactions.list.adapter;

import android.view.View;

/**
 * Click listener for the filter (0) and back (1) buttons of {@link TransactionSearchFragment}.
 */
public final class SearchClickListener implements View.OnClickListener {

	public final int action;
	public final Object fragment;

	public SearchClickListener(int action, Object fragment) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override public final void onClick(View view) {
		int id = action;
		if (id != 0) {
			if (id != 1) {
				throw null;
			}
			SearchView2 searchView = ((SearchPresenter) ((TransactionSearchFragment) fragment).getPresenter()).getView();
			if (searchView != null) {
				searchView.navigateBack();
			}
		} else {
			((SearchPresenter) ((TransactionSearchFragment) fragment).getPresenter()).onSearchQueryChanged("");
		}
	}

}
