/*
 * Deferred action that starts an image load for one account, but only when the account carries
 * goal data. The result is routed to AccountImageDataConsumer.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the goal image of a goal account
 * @see AccountImageDataConsumer
 */
public final class AccountImageLoadAction extends Lambda implements Function0 {
    public final SchedulePendingPresenter presenter;
    public final AccountImageAndDataView.AccountData accountData;

    public AccountImageLoadAction(SchedulePendingPresenter accountImageAndDataHost, AccountImageAndDataView.AccountData accountData2) {
        super(0);
        this.presenter = accountImageAndDataHost;
        this.accountData = accountData2;
    }

    @Override // Function0
    public Object invoke() {
        // An account without goal data makes this action do nothing, so no load or callback
        // follows for it.
        if (this.accountData.goalData != null) {
            new app.transactions.goal.AccountInfoHandler(this.presenter).invoke(this.accountData, new AccountImageDataConsumer(this));
        }
        return Unit.INSTANCE;
    }
}
