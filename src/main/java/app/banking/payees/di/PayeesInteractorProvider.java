/*
 * Builds a PayeesInteractor for the dependency graph. Each call to get asks the three call
 * providers for their current instances and passes them, in the interactor's constructor order,
 * into a new interactor.
 */
package app.banking.payees.di;

import app.banking.payees.PayeesInteractor;
import app.network.request.PayeeDetailsCall;
import app.network.request.PayeeListCall;
import app.network.request.TravelNotificationRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class PayeesInteractorProvider implements Factory<PayeesInteractor> {
    public final PayeesModule payeesModule;
    public final Provider<TravelNotificationRequest> travelNotificationRequestProvider;
    public final Provider<PayeeListCall> payeeListCallProvider;
    public final Provider<PayeeDetailsCall> payeeDetailsCallProvider;

    public PayeesInteractorProvider(PayeesModule payeesModule, Provider<TravelNotificationRequest> travelNotificationRequestProvider, Provider<PayeeListCall> payeeListCallProvider, Provider<PayeeDetailsCall> payeeDetailsCallProvider) {
        this.payeesModule = payeesModule;
        this.travelNotificationRequestProvider = travelNotificationRequestProvider;
        this.payeeListCallProvider = payeeListCallProvider;
        this.payeeDetailsCallProvider = payeeDetailsCallProvider;
    }

    @Override
    public PayeesInteractor get() {
        // Nothing is cached here, so two get calls yield two interactors; whether they share call
        // objects depends on what the providers return.
        return new PayeesInteractor(travelNotificationRequestProvider.get(), payeeListCallProvider.get(), payeeDetailsCallProvider.get());
    }
}
