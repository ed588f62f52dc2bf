/*
 * The action handed to the view through whenAccountReady for the selected from-account. When
 * invoked, it collects the account type, the current user's customer id and role and the other
 * user's customer id. It then calls the interactor's fetchInfo, and AccountDataConsumer shows the
 * emitted info and profile image. A missing current-user role throws a NullPointerException before
 * any fetch.
 */
package app.billpay.payment;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.profile.ProductCategory;
import app.profile.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentRequestAction extends Lambda implements Function0 {
    public final AccountImageAndDataView.AccountData selectedAccount;
    public final BillPayPresenter presenter;

    public PaymentRequestAction(BillPayPresenter billPayPresenter, AccountImageAndDataView.AccountData accountData) {
        super(0);
        this.presenter = billPayPresenter;
        this.selectedAccount = accountData;
    }

    @Override
    public Object invoke() {
        String str;
        BillPayInteractor billPayInteractor = this.presenter.interactor;
        // Passed on unchanged; fetchInfo's null check throws if the account has no type.
        ProductCategory productCategory = this.selectedAccount.accountType;
        AccountImageAndDataView.CurrentUserData currentUserData = this.selectedAccount.currentUser;
        // A missing customer id falls back to the empty string, while the other user's may stay null.
        if (currentUserData == null || (str = currentUserData.customerId) == null) {
            str = "";
        }
        AccountImageAndDataView.OtherUserData otherUserData = this.selectedAccount.otherUser;
        String str2 = otherUserData != null ? otherUserData.customerId : null;
        AccountImageAndDataView.CurrentUserData currentUserData2 = this.selectedAccount.currentUser;
        // The role is null whenever currentUser is null, so an account without current-user data
        // always takes the throwing branch below.
        UserRole userRole = currentUserData2 != null ? currentUserData2.role : null;
        if (userRole != null) {
            billPayInteractor.fetchInfo(productCategory, str, str2, userRole).subscribe(new AccountDataConsumer(this));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        return Unit.INSTANCE;
    }
}
