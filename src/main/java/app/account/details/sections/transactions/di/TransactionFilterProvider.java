package app.account.details.sections.transactions.di;

import app.account.details.sections.transactions.TransactionFilter;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransactionFilterProvider implements Factory<TransactionFilter> {
    public final TransactionsModule transactionsModule;

    public TransactionFilterProvider(TransactionsModule transactionsModule) {
        this.transactionsModule = transactionsModule;
    }

    @Override
    public TransactionFilter get() {
        return new TransactionFilter();
    }
}
