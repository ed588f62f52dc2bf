/*
 * Deferred load that showAccountData passes to runWhenShown for the destination account. When
 * invoked, it calls fetchInfo with the account type, the current user's customer id, the other
 * user's customer id if one exists, and always the PRIMARY_CARD_HOLDER role.
 * ToProfileImageConsumer shows the result, and the action returns Unit to satisfy Function0.
 */
package app.cbr.refund;

import app.profile.ProductCategory;
import app.profile.UserRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class LoadToProfileImageAction extends Lambda implements Function0 {
    public final AccountImageAndDataView.AccountData $accountData;
    public final CbrRefundPresenter this$0;

    public LoadToProfileImageAction(CbrRefundPresenter cbrRefundPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.this$0 = cbrRefundPresenter;
        this.$accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData accountData = this.$accountData;
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // Without a current user there is no customer id to look up, so no image request is made.
        if (currentUserData != null) {
            CbrRefundInteractor interactor = this.this$0.interactor;
            ProductCategory accountType = accountData.accountType;
            String customerId = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUser = accountData.otherUser;
            interactor.fetchInfo(accountType, customerId, otherUser != null ? otherUser.customerId : null, UserRole.PRIMARY_CARD_HOLDER)
                    .subscribe(new ToProfileImageConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
