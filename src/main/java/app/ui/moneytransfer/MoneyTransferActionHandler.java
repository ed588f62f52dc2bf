/*
 * Adapts a two-argument function call carrying a menu action and an external account into a call
 * on the click listener of the home view given at construction. Nothing happens when the account
 * is null or the view has no listener, and every call returns the shared unit value.
 */
package app.ui.moneytransfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.balancetransfer.accountselect.ExternalAccountData;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

public final class MoneyTransferActionHandler extends Lambda<Unit> implements Function2<ExternalAccountView.MenuAction, ExternalAccountData, Unit> {
    public final MoneyTransferHomeView view;

    public MoneyTransferActionHandler(MoneyTransferHomeView moneyTransferHomeView) {
        // The arity passed to the base class is 2, matching the two parameters that invoke takes.
        super(2);
        this.view = moneyTransferHomeView;
    }

    // Forwards a menu action on an external account to the home view's listener.
    @Override
    public Unit invoke(ExternalAccountView.MenuAction actionArg, ExternalAccountData accountArg) {
        ExternalAccountView.MenuAction action = (ExternalAccountView.MenuAction) actionArg;
        ExternalAccountData account = (ExternalAccountData) accountArg;
        if (account != null) {
            MoneyTransferHomeView.Listener clickListener = this.view.getClickListener();
            if (clickListener != null) {
                clickListener.onAccountActionClicked(account, action);
            }
        }
        return Unit.INSTANCE;
    }
}
