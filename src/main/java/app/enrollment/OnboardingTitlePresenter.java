/*
 * Presenter for the onboarding title. It keeps four header string ids in page order and, when a
 * view attaches with the first flag set, shows the first of them as the title. The Section enum
 * numbers four onboarding sections 0 to 3 in their declaration order.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.dashboard.model.CollectionUtils;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import ca.pcfinancial.bank.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTitlePresenter extends BasePresenter {
    public final AnalyticsManager analytics;
    public final List<Integer> headerIds;

    public OnboardingTitlePresenter(AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.analytics = analyticsManager;
        this.headerIds = CollectionUtils.listOf(Integer.valueOf(R.string.biometrics_enrollment_header), Integer.valueOf(R.string.onboarding_text_1), Integer.valueOf(R.string.onboarding_text_2), Integer.valueOf(R.string.onboarding_text_3));
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        // The cast throws ClassCastException for a host that is not an OnboardingView; the null
        // check that follows covers a null host.
        OnboardingView onboardingView = (OnboardingView) presenterHost;
        Intrinsics.checkParameterIsNotNull(onboardingView, "view");
        // Only the first flag is read; when it is false the view keeps its current title.
        if (z) {
            onboardingView.setTitle(this.headerIds.get(0).intValue());
        }
    }

    public enum Section {
        FINGERPRINT(0),
        DASHBOARD(1),
        INSIGHTS(2),
        CARD_MANAGEMENT(3);
        
        public final int code;

        private Section(int i) {
            this.code = i;
        }
    }
}
