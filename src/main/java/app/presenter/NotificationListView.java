package app.presenter;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

/**
 * Handed to the view for each 2-step verification challenge the interceptor raises: the view asks
 * the user to verify.
 */
public final class NotificationListView<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final TwoFactorPresenter presenter;

    public NotificationListView(TwoFactorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(PresenterHost view) {
        ((BaseView) view).showTwoFactorChallenge(null);
    }
}
