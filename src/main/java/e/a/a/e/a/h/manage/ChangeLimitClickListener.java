/*
 * Click handler that passes a tap to the activity's current ManageCreditLimitPresenter. The
 * presenter reloads the account's credit limit through the same loading, error and editable states
 * it uses on first attach.
 */
package e.a.a.e.a.h.manage;

import android.view.View;

import com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity;

public final class ChangeLimitClickListener implements View.OnClickListener {
    public final ManageCreditLimitActivity activity;

    public ChangeLimitClickListener(ManageCreditLimitActivity manageCreditLimitActivity) {
        this.activity = manageCreditLimitActivity;
    }

    @Override
    public final void onClick(View view) {
        ManageCreditLimitPresenter manageCreditLimitPresenter = (ManageCreditLimitPresenter) this.activity.presenterHost.presenter;
        manageCreditLimitPresenter.loadCreditLimit();
    }
}
