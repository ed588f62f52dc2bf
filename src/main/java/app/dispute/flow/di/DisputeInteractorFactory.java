/*
 * Builds a ChequingCreditPresenter whose first constructor argument is false and whose command
 * comes from a TransactionListChequingCall provider. DisputeInteractorAltFactory is the
 * counterpart that passes true and a ChequingCreditListLoader. Each get() call resolves all three
 * providers, requires a non-null module and non-null dependencies, and returns a new presenter.
 */
package app.dispute.flow.di;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

import app.dashboard.model.CollectionUtils;
import app.network.request.TransactionsRequest;
import app.payments.requests.TransactionListChequingCall;
import app.session2.LocalStore;
import app.transactions.list.base.ChequingCreditPresenter;

public final class DisputeInteractorFactory implements Factory {
    /**
     * Needed only for the null test in get(); it supplies nothing else.
     */
    public final DisputeModule module;
    public final Provider<TransactionListChequingCall> commandProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<TransactionsRequest> filterCommandProvider;

    public DisputeInteractorFactory(DisputeModule module,
                                    Provider<TransactionListChequingCall> commandProvider,
                                    Provider<LocalStore> localStoreProvider,
                                    Provider<TransactionsRequest> filterCommandProvider) {
        this.module = module;
        this.commandProvider = commandProvider;
        this.localStoreProvider = localStoreProvider;
        this.filterCommandProvider = filterCommandProvider;
    }

    @Override
    public Object get() {
        DisputeModule module = this.module;
        TransactionListChequingCall command = this.commandProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        TransactionsRequest filterCommand = this.filterCommandProvider.get();
        if (module == null) {
            throw null;
        }
        // Each check throws NullPointerException naming the parameter, so a provider yielding null
        // fails here before any presenter exists.
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(filterCommand, "filterCommand");
        ChequingCreditPresenter interactor =
                new ChequingCreditPresenter(false, command, localStore, filterCommand);
        CollectionUtils.checkNotNull(interactor,
                "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
