package app.session2;

/**
 * What the session's customer holds for an associate: a chequing account with a funding account,
 * a chequing account, or neither (SessionState.getAssociateStatus).
 */
public enum Status2 {
    CHEQUEING_WITH_FUND_ACCOUNT,
    CHEQUEING,
    NOT_AVAILABLE;

    /**
     * The quick actions the bottom navigation's plus menu offers for this status: a chequing
     * customer pays bills, sends e-Transfers and moves money, and one with a funding account is
     * offered funding it first. NOT_AVAILABLE offers none (BottomNavigation keeps its items).
     */
    public app.menu.toggle.MenuToggleAdapter.MenuItem[] getMenuItems() {
        switch (this) {
            case CHEQUEING_WITH_FUND_ACCOUNT:
                return new app.menu.toggle.MenuToggleAdapter.MenuItem[]{app.ui.common.QuickActionsAdapter.fundAccount,
                        app.ui.common.QuickActionsAdapter.payBills, app.ui.common.QuickActionsAdapter.emailMoney,
                        app.ui.common.QuickActionsAdapter.moveMoney};
            case CHEQUEING:
                return new app.menu.toggle.MenuToggleAdapter.MenuItem[]{app.ui.common.QuickActionsAdapter.payBills,
                        app.ui.common.QuickActionsAdapter.emailMoney, app.ui.common.QuickActionsAdapter.moveMoney};
            default:
                return new app.menu.toggle.MenuToggleAdapter.MenuItem[0];
        }
    }
}
