package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.CurrentUserData;

/**
 * Selection callback for the accept screen. It records the chosen account id, then reloads the
 * account details.
 */
public final class SelectedAccountFunction extends c1.t.c.j implements c1.t.b.l {
    public final AcceptRallaRenPresenter presenter;

    public SelectedAccountFunction(AcceptRallaRenPresenter acceptRallaRenPresenter) {
        super(1);
        this.presenter = acceptRallaRenPresenter;
    }

    @Override
    public Object a(Object obj) {
        String str;
        AccountData accountData = (AccountData) obj;
        c1.t.c.i.d(accountData, "selectedAccount");
        AcceptRallaRenPresenter acceptRallaRenPresenter = this.presenter;
        CurrentUserData currentUserData = accountData.currentUserData;
        // An account with no current-user data or no id stores an empty string, never null.
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        // The id is assigned before loadAccountDetails is called.
        acceptRallaRenPresenter.toAccountId = str;
        this.presenter.loadAccountDetails();
        return c1.m.a;
    }
}
