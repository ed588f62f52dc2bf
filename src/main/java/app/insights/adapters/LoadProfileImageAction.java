/*
 * Starts fetching the profile image for one account and routes the result through
 * AccountSelectionConsumer to the view.
 */
package app.insights.adapters;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadProfileImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountImageAndDataView.AccountData accountData;
    public final InsightsPresenter presenter;


    @Override
    public Unit invoke() {
        AccountImageAndDataView.CurrentUserData currentUserData = this.accountData.currentUser;
        if (currentUserData != null) {
            String str2 = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUserData = this.accountData.otherUser;
            String str = otherUserData != null ? otherUserData.customerId : null;
            // The current user's customer id is passed as fetchInfo's firstCustomerId.
            this.presenter.insightsInteractor.fetchInfo(this.accountData.accountType, str2, str, this.accountData.currentUser.role).subscribe(new AccountSelectionConsumer(this));
        }
        return Unit.INSTANCE;
    }

    public LoadProfileImageAction(InsightsPresenter insightsPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = insightsPresenter;
        this.accountData = accountData;
    }
}
