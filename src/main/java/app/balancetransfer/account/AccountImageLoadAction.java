/*
 * Click handler for the account row: the presenter builds one per cached summary and hands it to
 * setOnAccountClick. When invoked it asks the presenter's interactor for profile images of the
 * account's current user and, if there is one, the other user. It subscribes an
 * AccountImageConsumer that shows each result.
 */
package app.balancetransfer.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.profile.ProductCategory;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountImageLoadAction extends Lambda implements Function0 {
    public final AccountImageAndDataView.AccountData accountData;
    public final BalanceTransferPresenter presenter;

    public AccountImageLoadAction(BalanceTransferPresenter presenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = presenter;
        this.accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData data = this.accountData;
        AccountImageAndDataView.CurrentUserData currentUser = data.currentUser;
        // With no current user there is no customer id or role to fetch with, so the click only
        // returns Unit.
        if (currentUser != null) {
            ProfileImageInteractor interactor = this.presenter.interactor;
            ProductCategory accountType = data.accountType;
            String customerId = currentUser.customerId;
            AccountImageAndDataView.OtherUserData otherUser = data.otherUser;
            interactor.fetchInfo(accountType, customerId, otherUser != null ? otherUser.customerId : null, accountData.currentUser.role).subscribe(new AccountImageConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
