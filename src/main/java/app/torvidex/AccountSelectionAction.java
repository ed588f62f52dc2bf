/*
 * Zero-argument callback that, when invoked, loads the profile header for a chosen account on the
 * reclaim-money screen. It takes the coordinator's loader and asks it for the account type, the
 * current user's customer id, the other party's customer id and the role. It subscribes
 * AccountSelectionConsumer to show the result, and each invoke starts a new request.
 */
package app.torvidex;

import app.profile.ProductCategory;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectionAction extends Lambda implements Function0 {
    public final ReclaimMoneyPresenter coordinator;
    public final AccountImageAndDataView.AccountData selectedAccount;
    public final AccountImageAndDataView.CurrentUserData accountData;

    public AccountSelectionAction(ReclaimMoneyPresenter coordinator, AccountImageAndDataView.AccountData selectedAccount, AccountImageAndDataView.CurrentUserData accountData) {
        super(0);
        this.coordinator = coordinator;
        this.selectedAccount = selectedAccount;
        this.accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountSummaryLoader loader = this.coordinator.reclaimMoneyInteractor;
        AccountImageAndDataView.AccountData account = this.selectedAccount;
        ProductCategory accountType = account.accountType;
        String str = this.accountData.customerId;
        AccountImageAndDataView.OtherUserData otherUser = account.otherUser;
        // An account with no other user passes null as the second customer id.
        loader.fetchInfo(accountType, str, otherUser != null ? otherUser.customerId : null, this.accountData.role).subscribe(new AccountSelectionConsumer(this));
        return Unit.INSTANCE;
    }
}
