/*
 * Handles a destination account picked in the selection dialog. It compares the presenter's
 * toAccountId with the selection's currentUser accountId. Only on a difference does it store the
 * new id and account and call onAccountSelected.
 */
package app.account.details.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class ToAccountChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public ToAccountChangeHandler(TravelNotificationPresenter accountPresenter) {
		super(1);
		this.accountPresenter = accountPresenter;
	}

	@Override
	public Object invoke(Object item) {
		AccountImageAndDataView.AccountData selectedAccount = (AccountImageAndDataView.AccountData) item;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
		// toAccountId must be set before any selection arrives; if it is null, the Kotlin lateinit
		// exception is thrown.
		String toAccountId = this.accountPresenter.toAccountId;
		if (toAccountId == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toAccountId");
			// Unreachable in practice, because the call above always throws.
			throw null;
		}

		// A selection without currentUser or accountId compares as null, which differs from any
		// set toAccountId.
		String selectedAccountId = null;
		AccountImageAndDataView.CurrentUserData currentUser = selectedAccount.currentUser;
		if (currentUser != null) {
			selectedAccountId = currentUser.accountId;
		}

		// Only react when a different destination account was picked
		if (!kotlin.jvm.internal.Intrinsics.areEqual(toAccountId, selectedAccountId)) {
			TravelNotificationPresenter presenter = this.accountPresenter;
			currentUser = selectedAccount.currentUser;
			String newAccountId;
			if (currentUser != null && currentUser.accountId != null) {
				newAccountId = currentUser.accountId;
			} else {
				// Example: toAccountId "A" and a selection without currentUser give null, which
				// differs from "A", so toAccountId becomes "" and onAccountSelected runs. Picking
				// such an account again compares "" with null, which also differs, so it runs
				// again.
				newAccountId = "";
			}

			presenter.toAccountId = newAccountId;
			// Both fields are set before onAccountSelected runs, so the presenter already sees the
			// new choice inside that call.
			presenter.selectedAccount = selectedAccount;
			this.accountPresenter.onAccountSelected(selectedAccount);
		}

		return kotlin.Unit.INSTANCE;
	}

	public final TravelNotificationPresenter accountPresenter;
}
