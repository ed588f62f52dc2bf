/*
 * Handles the result of loading the user's accounts for insights. On success it stores the
 * accounts and their list items on the presenter, refreshes the date range, then obtains the
 * transaction summary filter and hands it to TransactionSummaryConsumer. The filter comes from the
 * local store when it is cached; otherwise it comes from transactionFilterOptionsCommand through
 * TransactionSummaryMapper, which also caches it.
 */
package app.insights.adapters;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.GenericTransactionSummaryFilterJO;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterLoadConsumer<T> implements Consumer {
    public final InsightsPresenter presenter;

    public FilterLoadConsumer(InsightsPresenter insightsPresenter) {
        this.presenter = insightsPresenter;
    }

    @Override
    public final void accept(Object result) {
        ApiResult response = (ApiResult) result;
        if (response instanceof ApiResult.Success) {
            List accounts = (List) ((ApiResult.Success) response).data;
            // A Success with null data is treated like a Failure and shows the load error. Any
            // other ApiResult subtype is ignored.
            if (accounts != null) {
                InsightsPresenter insightsPresenter = this.presenter;
                insightsPresenter.accountList = accounts;
                insightsPresenter.accountItems = app.util2.ExtensionsKt.toFinancialAccountListItems(accounts, insightsPresenter.localStore, insightsPresenter.accountSummaryRepository, new String[0]);
                InsightsPresenter insightsPresenter2 = this.presenter;
                // The date range is refreshed with the presenter's current start and end dates
                // once the new account list and items are in place.
                insightsPresenter2.updateDateRange(insightsPresenter2.startDate, insightsPresenter2.endDate);
                InsightsPresenter insightsPresenter3 = this.presenter;
                InsightsRepository repository = insightsPresenter3.insightsInteractor;
                // Use the cached summary if there is one, else load it and cache it
                GenericTransactionSummaryFilterJO transactionSummary = repository.localStore.getAccountSummaryFilter();
                Single just;
                if (transactionSummary != null) {
                    just = Single.just(new ApiResult.Success(transactionSummary));
                } else {
                    just = null;
                }
                // Either way the consumer receives an ApiResult: the cached path always wraps a
                // Success, while the fetched path passes on whatever the command returned.
                if (just == null) {
                    just = repository.transactionFilterOptionsCommand.toSingle().flatMap(new TransactionSummaryMapper(repository));
                    Intrinsics.checkNotNullExpressionValue(just, "run {\n            transa\u2026ons(response) }\n        }");
                }
                just.subscribe(new TransactionSummaryConsumer(insightsPresenter3));
            } else {
                this.presenter.showLoadError();
            }
        } else if (response instanceof ApiResult.Failure) {
            this.presenter.showLoadError();
        }
    }
}
