package app.torvidex;

/**
 * The send-money screen's image load for the to (recipient) account: it names the presenter whose view
 * receives the loaded image.
 */
public final class AccountInfoLoader {
    public final RallarenSendPresenter this$0;

    public AccountInfoLoader(RallarenSendPresenter presenter) {
        this.this$0 = presenter;
    }
}
