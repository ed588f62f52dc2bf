/*
 * A no-argument callback that, when run, asks the presenter's interactor for profile info on one
 * account and hands each result to an AccountInfoConsumer. That consumer then shows the result on
 * the presenter's view. The call returns Unit whether or not a request was made.
 */
package app.torvidex;

import app.profile.ProductCategory;
import app.profile.UserRole;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.CurrentUserData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.OtherUserData;

public final class AccountDetailsFetchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AcceptRallaRenPresenter presenter;
    public final AccountData account;

    public AccountDetailsFetchAction(AcceptRallaRenPresenter acceptRallaRenPresenter, AccountData accountData) {
        super(0);
        this.presenter = acceptRallaRenPresenter;
        this.account = accountData;
    }

    @Override
    public Object invoke() {
        AccountData accountData = this.account;
        CurrentUserData currentUserData = accountData.currentUser;
        // Without a current user there is no first customer id to pass, so no request is made at
        // all.
        if (currentUserData != null) {
            MoneyRequestDataSource accountRepositoryHolder = this.presenter.interactor;
            ProductCategory accountType = accountData.accountType;
            String customerId = currentUserData.customerId;
            OtherUserData otherUserData = accountData.otherUser;
            // The other user's customer id is optional, and a missing other user sends null. The
            // role is always the primary card holder. Subscribing here is what starts the request.
            accountRepositoryHolder.fetchInfo(accountType, customerId, otherUserData != null ? otherUserData.customerId : null, UserRole.PRIMARY_CARD_HOLDER).subscribe(new AccountInfoConsumer(this));
        }
        return kotlin.Unit.INSTANCE;
    }
}
