/*
 * Receives the account picked in the edit screen's account selector and makes it the presenter's
 * current account. It copies the picked account's current-user account id into
 * presenter.accountData, storing "" when there is no current user or the id is null. It then hands
 * the view a LoadAccountDataAction for that account. Last, it calls saveSelectedAccount, which
 * reads the id just stored to load entitlements and details, so the id must be written first.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the account picked from the account selector.
 */
public final class TorviDexEditAccountHandler extends Lambda implements Function1 {
    public final TorviDexEditPresenter presenter;

    public TorviDexEditAccountHandler(TorviDexEditPresenter torviDexEditPresenter) {
        super(1);
        this.presenter = torviDexEditPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) obj;
        TorvidexAccountData current = this.presenter.accountData;
        String str = "";
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        if (currentUserData != null) {
            String str2 = currentUserData.accountId;
            if (str2 != null) {
                str = str2;
            }
        }
        current.accountId = str;
        TorviDexEditPresenter presenter = this.presenter;
        TransferFormView view = presenter.getView();
        if (view != null) {
            view.setAccountAction(new LoadAccountDataAction(presenter, accountData));
        }
        TorviDexEditPresenter.saveSelectedAccount(this.presenter, accountData);
        return Unit.INSTANCE;
    }
}
