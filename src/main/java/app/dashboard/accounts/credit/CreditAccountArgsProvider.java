package app.dashboard.accounts.credit;

import app.dashboard.accounts.common.args.CreditAccountArgs;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CreditAccountArgsProvider implements Factory<CreditAccountArgs> {
    public final CreditModule creditModule;

    public CreditAccountArgsProvider(CreditModule creditModule) {
        this.creditModule = creditModule;
    }

    @Override
    public CreditAccountArgs get() {
        return new CreditAccountArgs();
    }
}
