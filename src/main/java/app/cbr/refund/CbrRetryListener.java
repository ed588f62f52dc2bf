/*
 * Reruns loadAccountDetails when navigation fires, ignoring the callback's view and flags; the
 * rerun hides retry and shows the overlay again.
 */
package app.cbr.refund;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class CbrRetryListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final CbrRefundPresenter this$0;

    public CbrRetryListener(CbrRefundPresenter cbrRefundPresenter) {
        this.this$0 = cbrRefundPresenter;
    }

    @Override
    public void onNavigate(PresenterHost view, boolean attachedWhenViewShown, boolean attachedWhenViewReady) {
        this.this$0.loadAccountDetails();
    }
}
