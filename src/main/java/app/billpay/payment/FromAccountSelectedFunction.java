/*
 * The callback run when the user picks an account from the list shown by EligibleAccountsHandler.
 * It reads the picked account's id, using the empty string when there is no current-user data or
 * id. When that differs from fromAccountId, it stores the id and calls checkEntitlements, which
 * reloads the entitlements and details. Picking the current account does nothing.
 */
package app.billpay.payment;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FromAccountSelectedFunction extends Lambda implements Function1 {
    public final BillPayPresenter presenter;

    public FromAccountSelectedFunction(BillPayPresenter billPayPresenter) {
        super(1);
        this.presenter = billPayPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) obj;
        Intrinsics.checkParameterIsNotNull(accountData, "selectedAccount");
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        if (currentUserData == null || (str = currentUserData.accountId) == null) {
            str = "";
        }
        String fromAccountId = this.presenter.fromAccountId;
        if (fromAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromAccountId");
            throw null;
        }
        // areEqual is null-safe, and the picked id is never null here because of the empty-string
        // fallback.
        if (!Intrinsics.areEqual((Object) str, (Object) fromAccountId)) {
            this.presenter.fromAccountId = str;
            this.presenter.checkEntitlements();
        }
        return Unit.INSTANCE;
    }
}
