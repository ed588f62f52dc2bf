/*
 * A menu toggle adapter for quick actions, together with a fixed set of menu items, one for each
 * action, whose ids are QuickAction ordinals. The adapter turns on stable ids and reports each
 * item's own id, so the list can match rows across data changes by action rather than by position.
 */
package app.ui.common;

import ca.pcfinancial.bank.R;

import app.menu.toggle.MenuToggleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QuickActionsAdapter extends MenuToggleAdapter {
    public static final QuickActionsAdapter companion = null;
    /**
     * Each item's id is its action's ordinal, so reordering QuickAction changes these ids. Two
     * items built from the same action would share an id, and stable ids must be unique.
     */
    public static final MenuItem fundAccount = new MenuItem(R.drawable.ico_quickactions_fund_account, R.string.fund_account_cta, QuickAction.FUND_ACCOUNT.ordinal(), 0, false, 24);
    public static final MenuItem payBills = new MenuItem(R.drawable.ico_quickactions_paybills, R.string.dashboard_quick_access_bills_label, QuickAction.PAY_BILLS.ordinal(), 0, false, 24);
    public static final MenuItem sendMoney = new MenuItem(R.drawable.ico_quickactions_send, R.string.dashboard_quick_access_send_label, QuickAction.SEND_MONEY.ordinal(), 0, false, 24);
    public static final MenuItem emailMoney = new MenuItem(R.drawable.ico_quickactions_interac, R.string.dashboard_quick_access_email_label, QuickAction.EMAIL_MONEY.ordinal(), 0, false, 24);
    public static final MenuItem requestMoney = new MenuItem(R.drawable.ico_quickactions_request, R.string.dashboard_quick_access_request_label, QuickAction.REQUEST_MONEY.ordinal(), 0, false, 24);
    public static final MenuItem moveMoney = new MenuItem(R.drawable.ico_quickactions_movefunds, R.string.dashboard_quick_access_move_label, QuickAction.MOVE_MONEY.ordinal(), 0, false, 24);
    public static final MenuItem torviDex = new MenuItem(R.drawable.ic_quickactions_torvidex, R.string.manage_torvidex_nav_row_header, QuickAction.AUTO_DEPOSIT.ordinal(), 0, false, 24);
    // The names the main screen's second quick-action menu reads these items under.
    public static final MenuItem SEND_MONEY_ITEM = sendMoney;
    public static final MenuItem REQUEST_MONEY_ITEM = requestMoney;
    public static final MenuItem AUTO_DEPOSIT_ITEM = torviDex;

    public QuickActionsAdapter(MenuItem[] data, MenuItemSelectedListener menuItemSelectedListener) {
        super(data, menuItemSelectedListener);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(menuItemSelectedListener, "menuItemSelectedListener");
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        boolean isEmpty;
        long j;
        // An empty array returns -1, RecyclerView's no-id value, for any position. Otherwise the
        // position must lie inside the array or the access throws.
        if (this.items.length == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            j = -1;
        } else {
            j = (long) this.items[position].itemId;
        }
        return j;
    }

    public enum QuickAction {
        FUND_ACCOUNT,
        PAY_BILLS,
        SEND_MONEY,
        EMAIL_MONEY,
        REQUEST_MONEY,
        MOVE_MONEY,
        AUTO_DEPOSIT;

        // The menu item id of this action.
        public int getId() {
            return ordinal();
        }
    }
}
