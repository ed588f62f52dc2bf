/*
 * Presenter for AccountVerificationView that only stores its collaborators: the router, analytics,
 * the ResourceProvider named sessionManager and the verification repository. It declares no
 * behaviour beyond BasePresenter.
 */
package app.accountverify;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountModule extends BasePresenter<AccountVerificationView> {

    public final VerifyRouter navigator;
    public final AnalyticsManager analytics;
    public final ResourceProvider sessionManager;
    public final VerificationRepository twoFAInteractor;

    public VerifyAccountModule(VerifyRouter navigator,
                               AnalyticsManager analyticsManager,
                               ResourceProvider sessionManager,
                               VerificationRepository twoFAInteractor) {
        // Only navigator and analyticsManager are null-checked. sessionManager and twoFAInteractor
        // are stored as given, null included.
        Intrinsics.checkNotNullParameter(navigator, "verifyAccountNavigator");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.navigator = navigator;
        this.analytics = analyticsManager;
        this.sessionManager = sessionManager;
        this.twoFAInteractor = twoFAInteractor;
    }
}
