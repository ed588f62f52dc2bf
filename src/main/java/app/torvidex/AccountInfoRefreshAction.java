package app.torvidex;

/**
 * The request-money screen's image load for the to (deposit) account: it names the presenter whose view
 * receives the loaded image.
 */
public final class AccountInfoRefreshAction {
    public final MoneyRequestPresenter this$0;

    public AccountInfoRefreshAction(MoneyRequestPresenter presenter) {
        this.this$0 = presenter;
    }
}
