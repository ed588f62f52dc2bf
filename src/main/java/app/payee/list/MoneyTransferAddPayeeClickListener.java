/*
 * Retries loading on click: takes the presenter from the activity's holder and calls showLoading
 * then loadBillers, the same order the presenter's first attach uses.
 */
package app.payee.list;

import android.view.View;

import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee.MoneyTransferAddPayeeActivity;

public final class MoneyTransferAddPayeeClickListener implements View.OnClickListener {
    public final MoneyTransferAddPayeeActivity activity;

    public MoneyTransferAddPayeeClickListener(MoneyTransferAddPayeeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddPayeePresenter presenter = this.activity.presenterHolder.presenter;
        presenter.showLoading();
        presenter.loadBillers();
    }
}
