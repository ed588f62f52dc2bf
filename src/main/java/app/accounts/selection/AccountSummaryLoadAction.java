/*
 * Deferred action that asks the presenter's interactor for profile info about the account's users.
 * Each result goes to AccountImageResultConsumer for display.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Loads the profile image info for the account's users
 */
public final class AccountSummaryLoadAction extends Lambda implements Function0 {
    public final SchedulePendingPresenter accountImageAndDataHost;
    public final AccountImageAndDataView.AccountData accountImageAndData;

    public AccountSummaryLoadAction(SchedulePendingPresenter Activity, AccountImageAndDataView.AccountData data) {
        super(0);
        this.accountImageAndDataHost = Activity;
        this.accountImageAndData = data;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.CurrentUserData currentUserData = this.accountImageAndData.currentUser;
        // No request is made without current-user data. The second customer id is null when there
        // is no other user. The account type and the current user's role are sent along with the
        // ids.
        if (currentUserData != null) {
            AccountImageAndDataView.OtherUserData secondaryUser = this.accountImageAndData.otherUser;
            this.accountImageAndDataHost.scheduledPendingInteractor.fetchInfo(this.accountImageAndData.accountType, currentUserData.customerId, secondaryUser != null ? secondaryUser.customerId : null, this.accountImageAndData.currentUser.role).subscribe(new AccountImageResultConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
