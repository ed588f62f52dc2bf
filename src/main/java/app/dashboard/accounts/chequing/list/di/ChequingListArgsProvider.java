package app.dashboard.accounts.chequing.list.di;

import app.dashboard.accounts.chequing.list.ChequingListArgs;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ChequingListArgsProvider implements Factory<ChequingListArgs> {
    public final ChequingListModule chequingListModule;

    public ChequingListArgsProvider(ChequingListModule chequingListModule) {
        this.chequingListModule = chequingListModule;
    }

    @Override
    public ChequingListArgs get() {
        return new ChequingListArgs();
    }
}
