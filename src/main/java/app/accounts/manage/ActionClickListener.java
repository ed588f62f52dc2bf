/*
 * Routes clicks on the manage-accounts screen by an int action code: code 0 gets the presenter's
 * attached view and opens the add-account screen, and code 1 reloads the accounts through the
 * presenter; for either code, target must be a ManageAccountsFragment.
 */
package app.accounts.manage;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // The view is null while the presenter has none attached, and the click is then
            // dropped.
            AccountManageView accountManageView = (AccountManageView) ((ManageAccountsFragment) this.target).presenter().getView();
            if (accountManageView != null) {
                accountManageView.openAddAccount();
            }
        } else if (i != 1) {
            throw null;
        } else {
            ((ManageAccountsFragment) this.target).presenter().loadAccounts();
        }
    }
}
