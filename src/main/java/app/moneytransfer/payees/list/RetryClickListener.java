/*
 * Retry button handler: each click reloads the payees through the activity's current presenter,
 * which first shows the loading state.
 */
package app.moneytransfer.payees.list;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final BasePayeeActivity activity;

    public RetryClickListener(BasePayeeActivity basePayeeActivity) {
        this.activity = basePayeeActivity;
    }

    @Override
    public final void onClick(View view) {
        ((PayeePresenter) this.activity.presenterHost.presenter).loadPayees();
    }
}
