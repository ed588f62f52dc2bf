/*
 * Callback for picking a from-account in the send flow: it stores the chosen account's ID on the
 * presenter, then asks the presenter to load that account. The ID must be stored first because
 * loadFromAccount runs right after.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class SelectedAccountHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RallarenSendPresenter presenter;

    public SelectedAccountHandler2(RallarenSendPresenter rallarenSendPresenter) {
        super(1);
        this.presenter = rallarenSendPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountData, "selectedAccount");
        String str;
        RallarenSendPresenter rallarenSendPresenter = this.presenter;
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // A missing current user or account ID becomes an empty string instead of null, so
        // fromAccountId is always assigned before loadFromAccount runs.
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        rallarenSendPresenter.fromAccountId = str;
        this.presenter.loadFromAccount();
        return kotlin.Unit.INSTANCE;
    }
}
