package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

/**
 * Handles a pick in the destination account list by updating the presenter's toAccountId.
 */
public final class ToAccountChangeHandler extends c1.t.c.j implements c1.t.b.l {
	public ToAccountChangeHandler(TravelNotificationPresenter accountPresenter) {
		super(1);
		this.accountPresenter = accountPresenter;
	}

	@Override
	public Object a(Object item) {
		AccountImageAndDataView.AccountData selectedAccount = (AccountImageAndDataView.AccountData) item;
		c1.t.c.i.d(selectedAccount, "selectedAccount");
		String toAccountId = this.accountPresenter.toAccountId;
		// If toAccountId was never set, this path throws instead of comparing.
		if (toAccountId == null) {
			c1.t.c.i.b("toAccountId");
			throw null;
		}

		String selectedAccountId = null;
		AccountImageAndDataView.CurrentUserData currentUser = selectedAccount.currentUser;
		if (currentUser != null) {
			selectedAccountId = currentUser.accountId;
		}

		// Only react when a different destination account was picked
		if (!c1.t.c.i.a((Object) toAccountId, (Object) selectedAccountId)) {
			TravelNotificationPresenter presenter = this.accountPresenter;
			currentUser = selectedAccount.currentUser;
			String newAccountId;
			// A selection without a user or account id stores an empty string rather than null.
			if (currentUser != null && currentUser.accountId != null) {
				newAccountId = currentUser.accountId;
			} else {
				newAccountId = "";
			}

			// The id is updated before notifying, so onToAccountSelected already sees the new
			// value.
			presenter.toAccountId = newAccountId;
			TravelNotificationPresenter.onToAccountSelected(this.accountPresenter, selectedAccount);
		}

		return c1.m.a;
	}

	public final TravelNotificationPresenter accountPresenter;
}
