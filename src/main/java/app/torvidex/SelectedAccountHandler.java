/*
 * Callback for when the user picks a source account: it stores that account's id on the presenter
 * and restarts its registration flow. A missing current user or account id is stored as an empty
 * string instead of null, so the presenter always gets a non-null id.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedAccountHandler
extends Lambda
implements Function1 {
    public final TorviDexPresenter2 presenter;

    public SelectedAccountHandler(TorviDexPresenter2 torviDexPresenter2) {
        super(1);
        this.presenter = torviDexPresenter2;
    }

    @Override
    public Object invoke(Object object) {
        AccountImageAndDataView.AccountData data = (AccountImageAndDataView.AccountData) object;
        Intrinsics.checkParameterIsNotNull(data, "selectedAccount");
        TorviDexPresenter2 torviDexPresenter2 = this.presenter;
        AccountImageAndDataView.CurrentUserData currentUser = data.currentUser;
        String accountId;
        if (currentUser == null || (accountId = currentUser.accountId) == null) {
            accountId = "";
        }
        torviDexPresenter2.fromAccountId = accountId;
        // Runs after the id is stored, so the registration flow sees the newly picked account.
        TorviDexPresenter2.startTorviDexRegistration(this.presenter);
        return Unit.INSTANCE;
    }
}
