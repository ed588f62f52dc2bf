/*
 * Callback run when an account is picked for a MoneyRequestPresenter. It stores the picked
 * account's id as the presenter's toAccountId, then runs the presenter's entitlement check.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.CurrentUserData;

public final class AccountSelectionFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MoneyRequestPresenter presenter;

    public AccountSelectionFunction(MoneyRequestPresenter moneyRequestPresenter) {
        super(1);
        this.presenter = moneyRequestPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        AccountData accountData = (AccountData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountData, "selectedAccount");
        MoneyRequestPresenter moneyRequestPresenter = this.presenter;
        CurrentUserData currentUserData = accountData.currentUser;
        // An account without a current user, or with a null account id, stores the empty string,
        // so this path never sets toAccountId to null.
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        moneyRequestPresenter.toAccountId = str;
        this.presenter.checkRequestEntitlements();
        return kotlin.Unit.INSTANCE;
    }
}
