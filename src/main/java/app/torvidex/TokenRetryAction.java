/*
 * Retry callback for the MoneyRequestPresenter reached through the owner's this$0.
 */
package app.torvidex;

public final class TokenRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MoneyRequestPresenter.Owner owner;

    public TokenRetryAction(MoneyRequestPresenter.Owner owner2) {
        super(0);
        this.owner = owner2;
    }

    @Override
    public Object invoke() {
        MoneyRequestPresenter moneyRequestPresenter = this.owner.this$0;
        String str = moneyRequestPresenter.accountDetailsResult;
        // With a stored accountDetailsResult, the accounts are shown again from it; with none yet,
        // the entitlement check runs again instead.
        if (str != null) {
            moneyRequestPresenter.showAccounts(str);
        } else {
            moneyRequestPresenter.checkRequestEntitlements();
        }
        return kotlin.Unit.INSTANCE;
    }
}
