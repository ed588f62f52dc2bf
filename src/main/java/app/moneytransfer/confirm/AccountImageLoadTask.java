/*
 * A zero-argument function that, when invoked, starts loading account image data for the confirm
 * screen. It reads the current user and the optional other user from accountData. It then asks
 * CustomerIdsHelper to fetch ids through the presenter's ProfileImageRepository and subscribes an
 * AccountDataSubscriber that pushes each result into the presenter's view. The function returns
 * Unit on every path that completes.
 */
package app.moneytransfer.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.common.ui.CustomerIdsHelper;
import app.profile.ProductCategory;
import app.profile.UserRole;

public final class AccountImageLoadTask extends Lambda implements Function0 {

    public final TransferConfirmPresenter presenter;
    public final AccountImageAndDataView.AccountData accountData;

    public AccountImageLoadTask(TransferConfirmPresenter transferConfirmPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = transferConfirmPresenter;
        this.accountData = accountData;
    }

    @Override
    public Object invoke() {
        AccountImageAndDataView.AccountData accountData = this.accountData;
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // Without a current user nothing is fetched and invoke just returns Unit.
        if (currentUserData != null) {
            ProfileRepositoryHolder interactor = this.presenter.interactor;
            ProductCategory productCategory = accountData.accountType;
            String firstCustomerId = currentUserData.customerId;
            AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
            // The other user is optional; when it is absent, its id reaches the fetch as the empty
            // string.
            String customerId = null;
            if (otherUserData != null) {
                customerId = otherUserData.customerId;
            }
            UserRole userRole = currentUserData.role;

            // A null interactor stops here with a NullPointerException, before any fetch starts.
            if (interactor == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(productCategory, "accountType");
            Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
            Intrinsics.checkNotNullParameter(userRole, "role");
            String emptyId = "";
            // The result is delivered to AccountDataSubscriber, which reads the view through this
            // task's presenter field.
            CustomerIdsHelper.instance.fetchCustomerIds(interactor.profileRepository, productCategory, firstCustomerId, customerId == null ? emptyId : customerId, userRole, true).subscribe(new AccountDataSubscriber(this));
        }
        return Unit.INSTANCE;
    }
}
