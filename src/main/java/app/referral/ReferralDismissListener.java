/*
 * Navigation callback queued by TermsResponseHandler when the terms request fails; when it runs it
 * shows the referral screen's error through the presenter's current view.
 */
package app.referral;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ReferralDismissListener<V extends PresenterHost> implements Presenter.NavigationListener {
    public final TermsResponseHandler handler;

    public ReferralDismissListener(TermsResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNavigate(PresenterHost view, boolean isRecreated, boolean isViewDestroyed) {
        // The cast fails with a ClassCastException if a host other than ReferAFriendView is
        // passed.
        Intrinsics.checkParameterIsNotNull((ReferAFriendView) view, "<anonymous parameter 0>");
        ReferAFriendView it = this.handler.presenter.getView();
        if (it != null) {
            it.showError();
        }
    }
}
