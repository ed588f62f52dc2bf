/*
 * Presenter for the authorized-user list screen. It keeps the account id the fragment sets from
 * its arguments and pushes the parsed users list to the attached view. When the base class's
 * checkUserLimit allows adding, it sends that id onward in a DisclosureRoute. It also records
 * analytics when the view is attached and when the add action starts.
 */
package app.authorizeduser.add;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.authorizeduser.add.AuthorizedUsersRoute.DisclosureRoute;
import app.dashboard.model.AuthorizedUserOverviewData;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import com.google.gson.Gson;

import java.util.List;

public final class AddAuthorizedUserPresenter2 extends BaseAuthorizedUsersPresenter<AuthorizedUserListView> {

    public final AuthorizedUsersNavigator navigator;
    /**
     * Set by the fragment after construction; stays null if the fragment had no arguments.
     */
    public String accountId;

    public AddAuthorizedUserPresenter2(AnalyticsManager analyticsManager, AuthorizedUsersNavigator authorizedUsersNavigator, Gson gson) {
        super(analyticsManager, gson);

        navigator = authorizedUsersNavigator;
    }


    @Override
    public void navigateToDisclosure() {
        AuthorizedUsersNavigator authorizedUsersNavigator = navigator;
        String accountId = this.accountId;
        // The navigator turns this route into a DisclosureFragment whose arguments carry the id.
        authorizedUsersNavigator.navigate(new DisclosureRoute(accountId));
    }

    @Override
    public void updateUsers() {
        // Runs only while a view is attached. The list is shown only when the first flag is true
        // and users is non-null, so a failed or empty JSON parse shows nothing.
        ifViewAttached(new Presenter.NavigationListener(){
            @Override
            public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
                AuthorizedUserListView authorizedUserListView = (AuthorizedUserListView) presenterHost;
                if (z) {
                    List<AuthorizedUserOverviewData> users = AddAuthorizedUserPresenter2.this.users;
                    if (users != null) {
                        authorizedUserListView.showContacts(users);
                    }
                }
            }
        });
    }

    @Override
    public void trackView() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        // checkUserLimit calls this first, so the initiation is recorded whether or not adding is
        // blocked.
        analyticsManager.trackSelfServeInitiation("authorized cardholders");
    }

    @Override
    public void attachView(AuthorizedUserListView authorizedUserListView, boolean isSameViewAttachedAgain, boolean viewStarting) {
        // The screen-appear state is tracked only when this flag is true.
        if (isSameViewAttachedAgain) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:authorized cardholders", "android:card management:authorized cardholders", "card management", "authorized cardholders", "authorized cardholders"));
        }
    }
}
