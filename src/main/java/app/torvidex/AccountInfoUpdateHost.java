package app.torvidex;

/**
 * The request-money screen's image load for the from (contact) account: it names the presenter whose view
 * receives the loaded image.
 */
public final class AccountInfoUpdateHost {
    public final MoneyRequestPresenter this$0;

    public AccountInfoUpdateHost(MoneyRequestPresenter presenter) {
        this.this$0 = presenter;
    }
}
