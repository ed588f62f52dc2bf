/*
 * Click handler for the fund-account button. It opens account details with the account's image
 * data and does nothing while the view is detached. Clicking throws if the presenter's account was
 * never set.
 */
package app.transactions.chequing.detail;

import android.view.View;

public final class FundAccountClickListener implements View.OnClickListener {
    public final ChequingTransactionsPresenter presenter;

    public FundAccountClickListener(ChequingTransactionsPresenter chequingTransactionsPresenter) {
        this.presenter = chequingTransactionsPresenter;
    }

    @Override
    public final void onClick(View view) {
        ChequingView chequingView = (ChequingView) this.presenter.getView();
        if (chequingView != null) {
            // accountImage is passed without a null check, unlike in MoveMoneyClickListener.
            chequingView.openAccountDetails(ChequingTransactionsPresenter.getAccountTransactionData(this.presenter).accountImage);
        }
    }
}
