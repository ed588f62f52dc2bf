package unnamed;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.referral.ReferAFriendView;

/**
 * Referral code result steps run on the refer-a-friend view: kind 0 ends the loading state (run
 * for every result), kind 1 shows the error view with its retry button (run for a failure).
 */
public final class ViewActionLambda implements Presenter.ViewAttachListener {
    public final int kind;
    public final Object source;

    public ViewActionLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onAttach(PresenterHost view) {
        ReferAFriendView referView = (ReferAFriendView) view;
        if (this.kind == 0) {
            referView.hideLoading();
        } else {
            referView.showErrorView();
        }
    }
}
