/*
 * Loads and shows the recommended credit limit for one account. loadRecommendedLimit switches the
 * view to its loading state, fills the shared command with accountId and subscribes
 * RecommendedLimitResponseHandler. That handler stores the result in recommendedCreditLimit and
 * calls showResult. showResult redraws the screen from stored fields, so a re-attached view is
 * redrawn without a new request. accountId must be assigned before the first load.
 */
package app.creditlimit.recommended;

import app.account.request.RecommendedCreditLimitCall;
import app.analytics.AnalyticsManager;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedIncreasePresenter extends TwoFactorPresenter<RecommendedIncreaseView> {
    public final AnalyticsManager analyticsManager;
    /**
     * Must be set before loadRecommendedLimit runs; a null value throws
     * UninitializedPropertyAccessException there.
     */
    public String accountId;
    /**
     * Shown as CAD currency in showResult; it stays 0 unless assigned.
     */
    public int currentCreditLimit;
    public final RecommendedIncreaseInteractor interactor;
    /**
     * Null until a successful response arrives; a failed response leaves the earlier value in
     * place.
     */
    public Integer recommendedCreditLimit;
    public int pendingAmount;

    public RecommendedIncreasePresenter(AnalyticsManager analyticsManager, RecommendedIncreaseInteractor recommendedIncreaseInteractor, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(recommendedIncreaseInteractor, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.interactor = recommendedIncreaseInteractor;
    }

    /**
     * View calls are skipped when no view is attached, but the request is still sent. The
     * accountId check comes after the view changes, so a missing id throws with the loading state
     * already shown.
     */
    public final void loadRecommendedLimit() {
        RecommendedIncreaseView recommendedIncreaseView = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView != null) {
            recommendedIncreaseView.setContentVisible(false);
        }
        RecommendedIncreaseView recommendedIncreaseView2 = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView2 != null) {
            recommendedIncreaseView2.setProgressVisible(false);
        }
        RecommendedIncreaseView recommendedIncreaseView3 = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView3 != null) {
            recommendedIncreaseView3.setLoadingVisible(true);
        }
        RecommendedIncreaseInteractor recommendedIncreaseInteractor = this.interactor;
        String str = this.accountId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        if (recommendedIncreaseInteractor == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(str, "userAccountId");
        RecommendedCreditLimitCall command = recommendedIncreaseInteractor.command;
        if (command == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        command.accountId = str;
        command.toSingle().subscribe(new RecommendedLimitResponseHandler(this));
    }

    public final void showResult() {
        RecommendedIncreaseView recommendedIncreaseView = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView != null) {
            recommendedIncreaseView.setLoadingVisible(false);
        }
        RecommendedIncreaseView recommendedIncreaseView2 = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView2 != null) {
            recommendedIncreaseView2.setContentVisible(false);
        }
        RecommendedIncreaseView recommendedIncreaseView3 = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView3 != null) {
            recommendedIncreaseView3.setProgressVisible(true);
        }
        Integer num = this.recommendedCreditLimit;
        // Only a positive recommendation is passed on: 2500 stays 2500, while 0, a negative value
        // or null all become null.
        if (!(num != null && num.intValue() > 0)) {
            num = null;
        }
        RecommendedIncreaseView recommendedIncreaseView4 = (RecommendedIncreaseView) getView();
        if (recommendedIncreaseView4 != null) {
            recommendedIncreaseView4.showConfirmation(ExtensionsKt.formatAsCurrencyCAD(Integer.valueOf(this.currentCreditLimit), false), num);
        }
    }

    @Override
    public void attachView(RecommendedIncreaseView recommendedIncreaseView, boolean isNew, boolean isRestored) {
        Intrinsics.checkNotNullParameter(recommendedIncreaseView, "view");
        super.attachView(recommendedIncreaseView, isNew, isRestored);
        // A new view starts a fresh request; a restored or re-attached view is only redrawn from
        // the stored fields.
        if (isNew) {
            loadRecommendedLimit();
        } else {
            showResult();
        }
    }
}
