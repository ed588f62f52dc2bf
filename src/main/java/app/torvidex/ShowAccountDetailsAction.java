package app.torvidex;

/**
 * The send-money screen's image load for the from account: it names the presenter whose view
 * receives the loaded image.
 */
public final class ShowAccountDetailsAction {
    public final RallarenSendPresenter this$0;

    public ShowAccountDetailsAction(RallarenSendPresenter presenter) {
        this.this$0 = presenter;
    }
}
