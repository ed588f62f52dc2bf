package app.banking.payees.di;

import app.banking.payees.PayeesNavigator;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class PayeesNavigatorProvider implements Factory<PayeesNavigator> {
    public final PayeesModule payeesModule;

    public PayeesNavigatorProvider(PayeesModule payeesModule) {
        this.payeesModule = payeesModule;
    }

    @Override
    public PayeesNavigator get() {
        return new PayeesNavigator();
    }
}
