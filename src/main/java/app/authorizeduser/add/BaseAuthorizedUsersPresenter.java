/*
 * Shared presenter base for the authorized-user screens. It holds the Gson parser, analytics, the
 * parsed users and the blocked flag, all set from the fragment. checkUserLimit is the add action:
 * it records the initiation, then either logs a limit alert and shows the entitlement block error,
 * or moves on to the disclosure step.
 */
package app.authorizeduser.add;

import app.analytics.AnalyticsManager;
import app.dashboard.model.AuthorizedUserOverviewData;
import app.dashboard.model.CollectionUtils;
import app.errorstate.ErrorStates;
import app.presenter.BasePresenter;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Pair;

public abstract class BaseAuthorizedUsersPresenter<V extends AuthorizedUsersBaseView> extends BasePresenter<V> {

    public final AnalyticsManager analyticsManager;
    public final Gson gson;

    /**
     * Starts true, so adding stays blocked until a fragment sets the flag from its arguments.
     */
    public boolean isBlocked = true;
    public List<AuthorizedUserOverviewData> users;

    public BaseAuthorizedUsersPresenter(AnalyticsManager analyticsManager, Gson gson) {
        this.analyticsManager = analyticsManager;
        this.gson = gson;
    }

    public final void checkUserLimit() {
        trackView();

        if (isBlocked) {

            AnalyticsManager analyticsManager = this.analyticsManager;
            analyticsManager.trackStateWithPairs("notificationAlert", CollectionUtils.listOf(new Pair[]{new Pair("cd.notificationMessage", "max cardholders reached")}));
            AuthorizedUsersBaseView authorizedUsersBaseView = getView();
            if (authorizedUsersBaseView != null) {
                e.f.a.b.e.s.d.a(authorizedUsersBaseView, ErrorStates.ErrorState.ENTITLEMENT_AUTH_USER_BLOCK, null, null, 6, null);
            }
        } else {
            navigateToDisclosure();
        }
    }

    public abstract void navigateToDisclosure();

    public abstract void updateUsers();

    public abstract void trackView();
}
