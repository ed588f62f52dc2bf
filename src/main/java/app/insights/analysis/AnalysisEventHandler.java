/*
 * Reactive consumer of API results for the analysis screen. On success it marks the presenter's
 * local store clean and clears the view's selection. On failure it resets the period button to
 * NORMAL and shows the content again. Other result kinds are ignored, and each view call is
 * skipped when no view is attached.
 */
package app.insights.analysis;

import app.network.result.ApiResult;
import app.ui.common.ButtonState;

public final class AnalysisEventHandler<T> implements io.reactivex.functions.Consumer {
    public final TinViewModel presenter;

    public AnalysisEventHandler(TinViewModel insightsPresenter) {
        this.presenter = insightsPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Success) {
            this.presenter.localStore.setDirty(false);
            AnalysisView view = this.presenter.getView();
            if (view != null) {
                view.clearSelection();
            }
        } else if (result instanceof ApiResult.Failure) {
            AnalysisView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.setPeriod(ButtonState.NORMAL);
            }
            AnalysisView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.showContent();
            }
        }
    }
}
