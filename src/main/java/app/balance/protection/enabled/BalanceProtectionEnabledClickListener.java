/*
 * Click handler that, on any click, gets the balance protection presenter held by the activity's
 * presenterHost and tells that presenter's view to show the enabled state. The click is ignored
 * when no view is attached.
 */
package app.balance.protection.enabled;

import android.view.View;

import com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity;

public final class BalanceProtectionEnabledClickListener implements View.OnClickListener {
    public final AccountBalanceProtectionEnabledActivity activity;

    public BalanceProtectionEnabledClickListener(AccountBalanceProtectionEnabledActivity accountBalanceProtectionEnabledActivity) {
        this.activity = accountBalanceProtectionEnabledActivity;
    }

    @Override
    public final void onClick(View view) {
        BalanceProtectionEnabledView balanceProtectionEnabledView = (BalanceProtectionEnabledView) ((BalanceProtectionEnabledPresenter) this.activity.presenterHost.presenter).getView();
        if (balanceProtectionEnabledView != null) {
            balanceProtectionEnabledView.showEnabledState();
        }
    }
}
