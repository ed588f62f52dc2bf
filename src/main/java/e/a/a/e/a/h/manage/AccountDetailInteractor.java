/*
 * Holds the single AccountDetailsRequest that ManageCreditLimitPresenter reuses for its
 * account-details fetch, setting the account id on it before each call.
 */
package e.a.a.e.a.h.manage;

import kotlin.jvm.internal.Intrinsics;

import app.network.request.AccountDetailsRequest;

public final class AccountDetailInteractor {
    public final AccountDetailsRequest accountDetailCommand;

    public AccountDetailInteractor(AccountDetailsRequest accountDetailCommand) {
        Intrinsics.checkNotNullParameter(accountDetailCommand, "accountDetailCommand");
        this.accountDetailCommand = accountDetailCommand;
    }
}
