/*
 * Stateless navigation action, shared through INSTANCE, that casts its host to AnalysisView and
 * calls showLoading on it.
 */
package app.insights.analysis;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ShowTaxQuestionsAction<V extends PresenterHost> implements Presenter.NavigationListener {

    public static final ShowTaxQuestionsAction INSTANCE = new ShowTaxQuestionsAction();

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The cast fails if the host is not an AnalysisView.
        AnalysisView analysisView = (AnalysisView) presenterHost;
        Intrinsics.checkParameterIsNotNull(analysisView, "view");
        analysisView.showLoading();
    }
}
