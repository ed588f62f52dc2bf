/*
 * Zero-argument action that fetches alert preferences for one account. It reads the account type
 * and customer ids from the captured account data, calls the presenter's interactor, and
 * subscribes an AlertViewDataConsumer that is given this action. It always returns Unit.
 */
package app.notification.settings;

import app.profile.ProductCategory;
import app.notifications.prefs.NotificationPrefsInteractor;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertFetchAction extends Lambda implements Function0 {
    public final NotificationSettingsPresenter presenter;
    public final AccountImageAndDataView.AccountData accountData;

    public AlertFetchAction(NotificationSettingsPresenter notificationSettingsPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = notificationSettingsPresenter;
        this.accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData accountData = this.accountData;
        // The current user is read once here and checked; the role is read again from accountData
        // in the call below.
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // With no current user there is no customer id, so nothing is fetched, but Unit is still
        // returned.
        if (currentUserData != null) {
            NotificationPrefsInteractor notificationPrefsInteractor = this.presenter.notificationPrefsInteractor;
            ProductCategory productCategory = accountData.accountType;
            String str = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
            // The other user is optional. Without one, null is passed as the second customer id.
            // For example, a joint account passes both ids, and a single-owner account passes its
            // own id and null.
            notificationPrefsInteractor.fetchInfo(productCategory, str, otherUserData != null ? otherUserData.customerId : null, this.accountData.currentUser.role).subscribe(new AlertViewDataConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
