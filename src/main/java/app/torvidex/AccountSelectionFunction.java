package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.CurrentUserData;

/**
 * Selection callback for the request screen. It stores the chosen account id and runs the
 * entitlement check again.
 */
public final class AccountSelectionFunction extends c1.t.c.j implements c1.t.b.l {
    public final MoneyRequestPresenter presenter;

    public AccountSelectionFunction(MoneyRequestPresenter moneyRequestPresenter) {
        super(1);
        this.presenter = moneyRequestPresenter;
    }

    @Override
    public Object a(Object obj) {
        String str;
        AccountData accountData = (AccountData) obj;
        c1.t.c.i.d(accountData, "selectedAccount");
        MoneyRequestPresenter moneyRequestPresenter = this.presenter;
        CurrentUserData currentUserData = accountData.currentUserData;
        // Missing current-user data or a missing account id stores an empty string, never null.
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        moneyRequestPresenter.toAccountId = str;
        this.presenter.checkRequestEntitlements();
        return c1.m.a;
    }
}
