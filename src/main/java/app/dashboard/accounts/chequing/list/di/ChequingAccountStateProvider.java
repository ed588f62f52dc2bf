package app.dashboard.accounts.chequing.list.di;

import app.dashboard.accounts.common.model.state.AccountState;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingAccountStateProvider implements Factory<AccountState> {
    public final ChequingListModule chequingListModule;

    public ChequingAccountStateProvider(ChequingListModule chequingListModule) {
        this.chequingListModule = chequingListModule;
    }

    @Override
    public AccountState get() {
        return new AccountState();
    }
}
