/*
 * When invoked, loads the profile image for the edit screen's account header. It reads the account
 * type, the customer ids and the role from the account data and asks the edit presenter's account
 * provider for the image. The result goes to AccountDetailsConsumer, which shows it on the
 * presenter's view.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAccountDataAction extends Lambda implements Function0 {
    public final TorviDexEditPresenter presenter;
    public final AccountImageAndDataView.AccountData accountData;

    public LoadAccountDataAction(TorviDexEditPresenter presenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = presenter;
        this.accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData account = this.accountData;
        AccountImageAndDataView.CurrentUserData currentUserData = account.currentUser;
        // With no current user, nothing is requested and no header image is shown. The other
        // user's id is optional and is passed as null when that user is absent.
        if (currentUserData != null) {
            TorviDexAccountProvider torviDexAccountProvider = this.presenter.editInteractor;
            ProductCategory productCategory = account.accountType;
            String str = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUserData = account.otherUser;
            app.util2.ExtensionsKt.loadProfileImage(torviDexAccountProvider, productCategory, str, otherUserData != null ? otherUserData.customerId : null, currentUserData.role).subscribe(new AccountDetailsConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
