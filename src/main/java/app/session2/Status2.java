package app.session2;

import app.menu.toggle.MenuToggleAdapter;
import app.ui.common.QuickActionsAdapter;

/**
 * What the session's customer holds for an associate: a chequing account with a funding account,
 * a chequing account, or neither (SessionState.getAssociateStatus).
 */
public enum Status2 {
    CHEQUEING_WITH_FUND_ACCOUNT(QuickActionsAdapter.fundAccount, QuickActionsAdapter.payBills, QuickActionsAdapter.moveMoney,
            QuickActionsAdapter.emailMoney),
    CHEQUEING(QuickActionsAdapter.payBills, QuickActionsAdapter.moveMoney, QuickActionsAdapter.emailMoney),
    NOT_AVAILABLE;

    /**
     * The main screen's quick actions ("+" menu) for this status: funding the account is offered
     * only with a funding account, and no menu without a chequing account.
     */
    public final MenuToggleAdapter.MenuItem[] menuItems;

    Status2(MenuToggleAdapter.MenuItem... menuItems) {
        this.menuItems = menuItems;
    }
}
