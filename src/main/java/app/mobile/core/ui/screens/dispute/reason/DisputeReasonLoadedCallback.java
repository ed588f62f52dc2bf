/*
 * Applies a successful dispute-reason load to the screen. When onNavigate runs it hides loading
 * and error and shows the content. It then lists the reasons with the presenter's current
 * selection and, if one exists, marks it as shown.
 */
package app.mobile.core.ui.screens.dispute.reason;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class DisputeReasonLoadedCallback<V extends PresenterHost> implements Presenter.NavigationListener {
    public final DisputeReasonPresenter presenter;
    public final ApiResult result;

    @Override
    public void onNavigate(PresenterHost view, boolean isFirstAttach, boolean isRecreated) {
        Intrinsics.checkParameterIsNotNull((DisputeReasonView)view, "view");
        // Each step re-reads the presenter's attached view and skips the call when it is null, so
        // a detached screen gets no calls.
        DisputeReasonView attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.hideLoading();
        }

        attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.hideError();
        }

        attachedView = (DisputeReasonView)this.presenter.getView();
        if (attachedView != null) {
            attachedView.showContent();
        }

        List reasons;
        // A null data list leaves the content shown but empty, with no reason rows.
        if ((reasons = (List)((ApiResult.Success)this.result).data) != null) {
            ((DisputeReasonView)view).showReasons(reasons, this.presenter.selectedReason);
            if (this.presenter.selectedReason != null) {
                ((DisputeReasonView)view).showSelectedReason();
            }
        }

    }

    public DisputeReasonLoadedCallback(DisputeReasonPresenter presenter, ApiResult result) {
        this.presenter = presenter;
        this.result = result;
    }
}
