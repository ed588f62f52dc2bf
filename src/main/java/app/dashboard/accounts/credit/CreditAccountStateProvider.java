package app.dashboard.accounts.credit;

import app.dashboard.accounts.common.model.state.AccountState;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CreditAccountStateProvider implements Factory<AccountState> {
    public final CreditModule creditModule;

    public CreditAccountStateProvider(CreditModule creditModule) {
        this.creditModule = creditModule;
    }

    @Override
    public AccountState get() {
        return new AccountState();
    }
}
