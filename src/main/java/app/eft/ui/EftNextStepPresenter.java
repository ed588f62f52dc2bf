/*
 * Presenter for the add-EFT next-steps screen. The caller must assign eftAccountRequest before
 * attachView runs with z true. The presenter then records a screen-appear event and shows the
 * request's transit, institution and account numbers on the view. AddEftResultObserver uses this
 * presenter's view and analyticsHelper to report the outcome of the add request, and interactor
 * wraps the command that carries the request.
 */
package app.eft.ui;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import com.garvolia.phoenix.api.swagger.models.EftAccountRequest;
import kotlin.jvm.internal.Intrinsics;

public final class EftNextStepPresenter extends TwoFactorPresenter<EftNextStepView> {
    public final AnalyticsManager analyticsHelper;
    /**
     * The constructor does not set this field; reading it while null goes through
     * throwUninitializedPropertyAccessException, so it must be assigned before attachView.
     */
    public EftAccountRequest eftAccountRequest;
    /**
     * Its setRequest puts a request on the held command and returns that command.
     */
    public final EftContactCommandHolder interactor;

    public EftNextStepPresenter(AnalyticsManager analyticsManager, EftContactCommandHolder eftContactCommandHolder, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        this.analyticsHelper = analyticsManager;
        this.interactor = eftContactCommandHolder;
    }

    @Override
    public void attachView(EftNextStepView eftNextStepView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(eftNextStepView, "view");
        super.attachView(eftNextStepView, z, z2);
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsHelper;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackScreenData(new ScreenAppearAnalyticsData("android:card management:add eft:next steps", "android:card management:add eft:next steps", "card management", "add eft", "add eft", null, 32));
            EftAccountRequest transitRequest = this.eftAccountRequest;
            // The request is read and null-checked again before each use. A missing request stops
            // here after the screen event has already been recorded, so nothing is shown.
            if (transitRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eftAccountRequest");
                throw null;
            }
            String transitNumber = transitRequest.getTransitNumber();
            // A null transit number fails this check instead of reaching the view; the same
            // applies to the other two numbers below.
            Intrinsics.checkExpressionValueIsNotNull(transitNumber, "eftAccountRequest.transitNumber");
            eftNextStepView.showTransitNumber(transitNumber);
            EftAccountRequest institutionRequest = this.eftAccountRequest;
            if (institutionRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eftAccountRequest");
                throw null;
            }
            String institutionNumber = institutionRequest.getInstitutionNumber();
            Intrinsics.checkExpressionValueIsNotNull(institutionNumber, "eftAccountRequest.institutionNumber");
            eftNextStepView.showInstitutionNumber(institutionNumber);
            EftAccountRequest accountRequest = this.eftAccountRequest;
            if (accountRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eftAccountRequest");
                throw null;
            }
            String accountNumber = accountRequest.getAccountNumber();
            Intrinsics.checkExpressionValueIsNotNull(accountNumber, "eftAccountRequest.accountNumber");
            eftNextStepView.showAccountNumber(accountNumber);
        }
    }
}
