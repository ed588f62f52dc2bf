/*
 * Success callback for the entitlements load: stores the feature map on the presenter, marks
 * entitlements loaded, then refreshes the credit buttons. Both fields are set before
 * updateCreditButtons runs, so the refresh sees the new map and the loaded flag.
 */
package app.transactions.credit2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ResultsObserver<T> implements Consumer {
    public final CreditTransactionPresenter presenter;

    public ResultsObserver(CreditTransactionPresenter creditTransactionPresenter) {
        this.presenter = creditTransactionPresenter;
    }

    @Override
    public void accept(Object obj) {
        Map map = (Map) obj;
        CreditTransactionPresenter creditTransactionPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(map, "it");
        creditTransactionPresenter.entitlementsByType = map;
        this.presenter.entitlementsLoaded = true;
        CreditTransactionPresenter.updateCreditButtons(this.presenter);
    }
}
