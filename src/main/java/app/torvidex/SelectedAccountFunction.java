/*
 * Callback for an account pick in the accept flow; AccountsLoadConsumer hands it to the view. When
 * run, it stores the picked account's id as the presenter's toAccountId and then calls
 * loadAccountDetails.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.CurrentUserData;

public final class SelectedAccountFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AcceptRallaRenPresenter presenter;

    public SelectedAccountFunction(AcceptRallaRenPresenter acceptRallaRenPresenter) {
        super(1);
        this.presenter = acceptRallaRenPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        AccountData accountData = (AccountData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountData, "selectedAccount");
        AcceptRallaRenPresenter acceptRallaRenPresenter = this.presenter;
        CurrentUserData currentUserData = accountData.currentUser;
        // A missing current user or account id stores the empty string rather than null.
        // TransferAcceptConsumer throws only on a null toAccountId, so an empty id passes its
        // check.
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        acceptRallaRenPresenter.toAccountId = str;
        this.presenter.loadAccountDetails();
        return kotlin.Unit.INSTANCE;
    }
}
