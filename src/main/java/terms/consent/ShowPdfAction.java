/*
 * Callback for the terms screen's PDF action. It takes the TermsLoadPresenter from the activity's
 * presenter provider and records a "terms and conditions" analytics event with an empty attribute
 * map. Then, only if the model yields a PDF URL and a view is attached, it asks that view to show
 * the PDF. The event is tracked even when there is no URL or no view, and Unit is returned in
 * every case.
 */
package terms.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsManager;

import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;

public final class ShowPdfAction extends Lambda<Unit> implements Function0<Unit> {
    public final TermsAndConditionsActivity activity;

    public final TermsModel model;

    @Override
    public Unit invoke() {
        // The cast requires the provider to hold a TermsLoadPresenter; any other presenter type
        // throws ClassCastException here.
        TermsLoadPresenter presenter = (TermsLoadPresenter) this.activity.presenterProvider.presenter;
        String pdfUrl = TermsAndConditionsEntitiesKt.getPdfUrl(model);
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        analyticsManager.trackEvent("terms and conditions", new java.util.HashMap<String, String>());
        // A null URL skips the view call silently, with no error shown.
        if (pdfUrl != null) {
            TermsLoadView view = (TermsLoadView) presenter.getView();
            if (view != null) {
                view.showPdf(pdfUrl);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowPdfAction(TermsAndConditionsActivity termsAndConditionsActivity, TermsModel termsModel) {
        super(0);
        this.activity = termsAndConditionsActivity;
        this.model = termsModel;
    }
}
