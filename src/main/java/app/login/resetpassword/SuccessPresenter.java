/*
 * Presenter for the success screen. It holds the navigator that CloseAfterDelayRunnable uses to
 * close the flow and the analytics manager the click handler reports to. It records a
 * screen-appear event on attach.
 */
package app.login.resetpassword;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SuccessPresenter extends BasePresenter<SuccessView> {
    public final AnalyticsManager analyticsManager;
    public final ResetPasswordNavigator navigator;

    public SuccessPresenter(ResetPasswordNavigator resetPasswordNavigator, AnalyticsManager analyticsManager) {
        Intrinsics.checkParameterIsNotNull(resetPasswordNavigator, "navigator");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.navigator = resetPasswordNavigator;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onViewAttached(SuccessView successView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(successView, "view");
        // Tracked only when the first flag is true; the event carries form step "success" under
        // the login section.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            HashMap hashMap = new HashMap();
            hashMap.put("cd.formName", "reset password");
            hashMap.put("cd.formStep", "success");
            // Mask 24 sets bits 3 and 4, so the two null arguments take their default values.
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:login:reset password:success", "android:login:reset password:success", "login", null, null, hashMap, 24));
        }
    }
}
