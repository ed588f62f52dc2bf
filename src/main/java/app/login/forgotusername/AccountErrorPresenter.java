/*
 * Logs a screen-view analytics event for the "username not found" step when a view is first
 * attached. It also holds the router that AccountErrorFragment's button uses to leave the flow.
 */
package app.login.forgotusername;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.HashMap;

public final class AccountErrorPresenter extends BasePresenter {
    public final UsernameRecoveryRouter navigator;
    public final AnalyticsManager analyticsManager;

    public AccountErrorPresenter(UsernameRecoveryRouter navigator, AnalyticsManager analyticsManager) {
        super();
        this.navigator = navigator;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void attachView(PresenterHost view, boolean isNew, boolean orientationChange) {
        // Only a new attachment is tracked, so a later reattachment of a view does not log the
        // screen a second time.
        if (isNew) {
            AnalyticsManager analytics = this.analyticsManager;
            HashMap data = new HashMap<>();
            data.put("cd.formName", "forgot username");
            data.put("cd.formStep", "username not found");
            analytics.trackState(new ScreenAppearAnalyticsData("android:login:forgot username:username not found",
                    "android:login:forgot username:username not found", "login", null, null, data, 24));
        }
    }
}
