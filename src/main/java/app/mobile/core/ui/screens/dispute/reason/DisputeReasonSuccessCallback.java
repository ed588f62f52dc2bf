/*
 * Puts the dispute-reason screen into its error state after a failed load. The presenter routes
 * ApiResult.Failure here, and onNavigate resets the view, hides loading and shows the error.
 */
package app.mobile.core.ui.screens.dispute.reason;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class DisputeReasonSuccessCallback<V extends PresenterHost> implements Presenter.NavigationListener {
    public final DisputeReasonPresenter presenter;

    @Override
    public void onNavigate(PresenterHost hostView, boolean isFirstAttach, boolean isRecreated) {
        Intrinsics.checkParameterIsNotNull((DisputeReasonView)hostView, "<anonymous parameter 0>");
        // This uses the presenter's currently attached view, not the one passed in, and skips each
        // step when none is attached.
        DisputeReasonView attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.resetState();
        }

        attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.hideLoading();
        }

        attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.showError();
        }

    }

    public DisputeReasonSuccessCallback(DisputeReasonPresenter presenter) {
        this.presenter = presenter;
    }
}
