/*
 * Error callback for the entitlements load: marks entitlements as not loaded and has the presenter
 * refresh its credit buttons, leaving the previously stored feature map untouched.
 */
package app.transactions.credit2;

import io.reactivex.functions.Consumer;

public final class ErrorObserver<T> implements Consumer {
    public final CreditTransactionPresenter presenter;

    public ErrorObserver(CreditTransactionPresenter creditTransactionPresenter) {
        this.presenter = creditTransactionPresenter;
    }

    @Override
    public void accept(Object obj) {
        CreditTransactionPresenter creditTransactionPresenter = this.presenter;
        creditTransactionPresenter.entitlementsLoaded = false;
        CreditTransactionPresenter.updateCreditButtons(creditTransactionPresenter);
    }
}
