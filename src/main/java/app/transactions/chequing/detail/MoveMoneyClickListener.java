/*
 * Click handler for the pay-off-overdraft button. It opens move money with the account's image
 * data and request code 74, and does nothing when that data is null or the view is detached.
 */
package app.transactions.chequing.detail;

import android.view.View;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class MoveMoneyClickListener implements View.OnClickListener {
    public final ChequingTransactionsPresenter presenter;

    public MoveMoneyClickListener(ChequingTransactionsPresenter chequingTransactionsPresenter) {
        this.presenter = chequingTransactionsPresenter;
    }

    @Override
    public final void onClick(View view) {
        // The account is read before the view check, so a click throws if it was never set, even
        // with no view attached.
        AccountImageAndDataView.AccountData data = ChequingTransactionsPresenter.getAccountTransactionData(this.presenter).accountImage;
        if (data != null) {
            ChequingView chequingView = (ChequingView) this.presenter.getView();
            if (chequingView != null) {
                chequingView.openMoveMoney(data, 74);
            }
        }
    }
}
