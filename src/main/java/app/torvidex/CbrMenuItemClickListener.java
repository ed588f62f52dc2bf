/*
 * Turns a popup-menu choice on an account row into a MenuAction and passes it, with the account
 * the row was built for, to the adapter's listener. The listener is looked up through the view
 * holder's adapter when the click happens, not stored when this listener is created.
 */
package app.torvidex;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import ca.pcfinancial.bank.R;

import kotlin.jvm.internal.Intrinsics;

public final class CbrMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TorviDexAdapter.TorviDexViewHolder menuActions;
    public final TorvidexAccountData account;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "menuItem");
        // Two ids lead to DELETE. Every case returns true, including an unknown id, so the click
        // counts as handled even when nothing is forwarded.
        switch (it.getItemId()) {
            case R.id.torvidex_delete_item:
            case R.id.menu_cbr_account_delete:
                this.menuActions.adapter.listener.onMenuAction(TorviDexAdapter.MenuAction.DELETE, this.account);
                return true;
            case R.id.menu_cbr_account_edit:
                this.menuActions.adapter.listener.onMenuAction(TorviDexAdapter.MenuAction.EDIT, this.account);
                return true;
            case R.id.menu_cbr_account_remove:
                this.menuActions.adapter.listener.onMenuAction(TorviDexAdapter.MenuAction.REMOVE, this.account);
                return true;
            case R.id.menu_cbr_account_verify:
                this.menuActions.adapter.listener.onMenuAction(TorviDexAdapter.MenuAction.VERIFY, this.account);
                return true;
            default:
                return true;
        }
    }

    public CbrMenuItemClickListener(TorviDexAdapter.TorviDexViewHolder menuActions, TorvidexAccountData account) {
        this.menuActions = menuActions;
        this.account = account;
    }
}
