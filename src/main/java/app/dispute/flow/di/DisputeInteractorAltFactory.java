/*
 * Builds a ChequingCreditPresenter whose first constructor argument is true and whose command is a
 * ChequingCreditListLoader. get() first pulls one instance from each provider, throws
 * NullPointerException via throw null if the module is absent, then null-checks each dependency.
 * It constructs a fresh presenter on every call. DisputeInteractorFactory differs only in passing
 * false and a TransactionListChequingCall.
 */
package app.dispute.flow.di;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;

import app.dashboard.model.CollectionUtils;
import app.network.request.TransactionsRequest;
import app.payments.requests.ChequingCreditListLoader;
import app.session2.LocalStore;
import app.transactions.list.base.ChequingCreditPresenter;

public final class DisputeInteractorAltFactory implements Factory {
    /**
     * Only tested for null in get(); no method of it is called.
     */
    public final DisputeModule module;
    public final Provider<ChequingCreditListLoader> commandProvider;
    public final Provider<LocalStore> localStoreProvider;
    public final Provider<TransactionsRequest> filterCommandProvider;


    public DisputeInteractorAltFactory(DisputeModule module,
                                       Provider<ChequingCreditListLoader> commandProvider,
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
        ChequingCreditListLoader command = this.commandProvider.get();
        LocalStore localStore = this.localStoreProvider.get();
        TransactionsRequest filterCommand = this.filterCommandProvider.get();
        // The providers have already been invoked here, so their side effects happen even when the
        // module is null and this throws.
        if (module == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(filterCommand, "filterCommand");
        ChequingCreditPresenter chequingCreditInteractor =
                new ChequingCreditPresenter(true, command, localStore, filterCommand);
        CollectionUtils
                .checkNotNull(chequingCreditInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return chequingCreditInteractor;
    }
}
