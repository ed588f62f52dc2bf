/*
 * Bundles the calls and helpers the transactions screens reach through one object: the summary,
 * customer and activity calls, the disposition loader, the offer repository, a Gson instance and
 * analytics. Nothing is fetched here; each field is set once in the constructor and never
 * reassigned.
 */
package app.account.details.sections.transactions;

import app.account.cache.OfferRepository;
import app.analytics.AnalyticsManager;
import app.network.request.GetCustomerCall;
import app.network.request.account.summary.AccountActivityCall;
import app.network.request.account.summary.AccountSummaryCall;
import app.offers.loaders.DispositionLoader;

/**
 * The account-transactions sub-graph's interactor: app.di.markers.AppComponent builds it over the
 * summary, customer and activity calls; it holds what it is given.
 */
public final class TransactionsInteractor {
    public final AccountSummaryCall accountSummaryCall;
    public final GetCustomerCall getCustomerCall;
    public final AccountActivityCall accountActivityCall;
    public final DispositionLoader dispositionLoader;
    public final OfferRepository offerRepository;
    public final com.google.gson.Gson gson;
    public final AnalyticsManager analyticsManager;

    /**
     * Arguments are stored as given with no null checks, so a null argument stays in its field
     * until that field is used.
     */
    public TransactionsInteractor(AccountSummaryCall accountSummaryCall, GetCustomerCall getCustomerCall,
            AccountActivityCall accountActivityCall, DispositionLoader dispositionLoader, OfferRepository offerRepository,
            com.google.gson.Gson gson, AnalyticsManager analyticsManager) {
        this.accountSummaryCall = accountSummaryCall;
        this.getCustomerCall = getCustomerCall;
        this.accountActivityCall = accountActivityCall;
        this.dispositionLoader = dispositionLoader;
        this.offerRepository = offerRepository;
        this.gson = gson;
        this.analyticsManager = analyticsManager;
    }
}
