/*
 * Callback that, when invoked, requests the info pair for a captured account from the presenter's
 * interactor and passes each emitted pair to a DetailsPairConsumer, which shows it as the account
 * detail. Nothing is requested when the account data has no current user, and the callback returns
 * Unit either way.
 */
package app.torvidex;

import app.profile.ProductCategory;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TorviDexPresenter2 presenter;
    public final AccountImageAndDataView.AccountData $accountData;

    public AccountLoadAction(TorviDexPresenter2 torviDexPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = torviDexPresenter;
        this.$accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData accountData = this.$accountData;
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // Without a current user there is no customer ID or role to send, so the fetch is skipped
        // entirely.
        if (currentUserData != null) {
            AccountDetailsProvider interactor = this.presenter.interactor;
            ProductCategory productCategory = accountData.accountType;
            String str = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
            interactor.fetchInfo(productCategory, str, otherUserData != null ? otherUserData.customerId : null, currentUserData.role).subscribe(new DetailsPairConsumer(this));
        }
        return kotlin.Unit.INSTANCE;
    }
}
