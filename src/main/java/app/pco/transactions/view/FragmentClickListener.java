/*
 * Routes clicks on the fragment's back and search icons through its presenter; any other action
 * code throws.
 */
package app.pco.transactions.view;

import android.view.View;

// action 0: back button, action 1: search field
public final class FragmentClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;

	@Override
	public final void onClick(View view) {
		int action = this.action;
		if (action != 0) {
			if (action != 1) {
				throw null;
			}
			// target must be a PcoTransactionsFragment. If the presenter has no view, the search
			// click does nothing.
			TransactionsListView listView = ((PcoTransactionsFragment) target).getTypedPresenter().getView();
			if (listView != null) {
				listView.openSearch();
			}
			return;
		}
		((PcoTransactionsFragment) target).getTypedPresenter().navigator.popRoute();
	}

	public FragmentClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}
}
