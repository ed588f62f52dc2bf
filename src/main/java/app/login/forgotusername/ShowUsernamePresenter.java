/*
 * Logs the success screen on the first attachment and keeps its own copy of the username, so the
 * name can be shown again when a view reattaches.
 */
package app.login.forgotusername;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.HashMap;

public final class ShowUsernamePresenter extends BasePresenter {
    public String username;
    public final UsernameRecoveryRouter navigator;
    public final AnalyticsManager analyticsHelper;

    public ShowUsernamePresenter(UsernameRecoveryRouter navigator, AnalyticsManager analyticsHelper) {
        super();
        this.navigator = navigator;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void attachView(PresenterHost host, boolean isNew, boolean orientationChange) {
        ShowUsernameView view = (ShowUsernameView) host;
        if (isNew) {
            AnalyticsManager analytics = this.analyticsHelper;
            HashMap data = new HashMap<>();
            data.put("cd.formName", "forgot username");
            data.put("cd.formStep", "forgot username");
            analytics.trackState(new ScreenAppearAnalyticsData("android:login:forgot username:success", "android:login:forgot username:success",
                    "login", null, null, data, 24));
            // The username is read from the view only on a new attachment. Later attachments reuse
            // this copy, so a reattached view gets the same value even if its own field is empty.
            this.username = view.getUsername();
        }
        // Runs on every attachment, new or not, so the text is filled again each time a view
        // attaches.
        view.showUsername(this.username);
    }
}
