/*
 * Reacts to the user picking an account in the account selector. A pick that equals the
 * presenter's current selectedAccount is ignored. Any other pick is stored on the presenter before
 * loadAccountPreferences runs, so the load works on the newly selected account.
 */
package app.notification.settings;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectionHandler extends Lambda<Unit> implements Function1<AccountImageAndDataView.AccountData, Unit> {
    public final NotificationSettingsPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AccountImageAndDataView.AccountData accountData) {
        onAccountSelected(accountData);
        return Unit.INSTANCE;
    }

    public final void onAccountSelected(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkNotNullParameter(accountData, "selectedAccount");
        // areEqual uses equals and accepts nulls, so picking the same account again does not
        // reload its preferences.
        if (!Intrinsics.areEqual(accountData, this.presenter.selectedAccount)) {
            NotificationSettingsPresenter notificationSettingsPresenter = this.presenter;
            notificationSettingsPresenter.selectedAccount = accountData;
            notificationSettingsPresenter.loadAccountPreferences();
        }
    }

    public AccountSelectionHandler(NotificationSettingsPresenter notificationSettingsPresenter) {
        super(1);
        this.presenter = notificationSettingsPresenter;
    }
}
