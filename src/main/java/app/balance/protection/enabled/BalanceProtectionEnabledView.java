/*
 * Screen callbacks for switching between an enabled and an empty balance protection display.
 */
package app.balance.protection.enabled;

import app.presenter.BaseView;

public interface BalanceProtectionEnabledView extends BaseView {

    void showEnabledState();

    void showEmptyState();
}
