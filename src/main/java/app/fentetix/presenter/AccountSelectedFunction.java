/*
 * Handles an account selection by storing the chosen account data on the presenter and then asking
 * the presenter to reload its account data.
 */
package app.fentetix.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectedFunction extends Lambda<Unit> implements Function1<AccountImageAndDataView.AccountData, Unit> {
    public final FenteTixPresenter presenter;

    public AccountSelectedFunction(FenteTixPresenter fenteTixPresenter) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.presenter = fenteTixPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkParameterIsNotNull(accountData, "selectedAccount");
        FenteTixPresenter fenteTixPresenter = this.presenter;
        // accountInfo is set before loadAccountData runs, so the reload starts with the new
        // selection already stored.
        fenteTixPresenter.accountInfo = accountData;
        fenteTixPresenter.loadAccountData();
        return Unit.INSTANCE;
    }
}
