/*
 * Holds the account id and navigator used by the disclosure screen, and reports a
 * screen-appearance analytics event when a view attaches. The fragment assigns accountId after
 * reading its arguments. Its continue button later reads both accountId and navigator to build the
 * overview route.
 */
package app.authorizeduser.disclosure;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.authorizeduser.add.AuthorizedUsersNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class DisclosurePresenter extends BasePresenter {

    /**
     * Stays null until the fragment assigns it; reading it through the continue button before then
     * throws.
     */
    public String accountId;
    public final AuthorizedUsersNavigator navigator;
    public final AnalyticsManager analyticsManager;

    public DisclosurePresenter(AnalyticsManager analyticsManager, AuthorizedUsersNavigator navigator) {
        super();
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.analyticsManager = analyticsManager;
        this.navigator = navigator;
    }

    @Override
    public void attachView(PresenterHost view, boolean modelRestored, boolean readingFromDb) {
        // The host must be a DisclosureView; the cast throws ClassCastException for any other
        // PresenterHost.
        Intrinsics.checkNotNullParameter((DisclosureView) view, "view");
        // Analytics is sent only when modelRestored is true; otherwise attaching does nothing
        // here.
        if (modelRestored) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:authorized cardholders:add user:pre conditions", "android:card management:authorized cardholders:add user:pre conditions", "card management", "authorized cardholders", "authorized cardholders", null, 32));
        }

    }
}
