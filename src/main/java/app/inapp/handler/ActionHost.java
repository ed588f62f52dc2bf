/*
 * Lets callers read a host's entitlement actions and its error listener, and ask whether an
 * entitlement action is blocked, either against the host's own actions or against a given list.
 */
package app.inapp.handler;

import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;

import java.util.List;

public interface ActionHost {
    List<EntitlementActionData> getActions();

    /**
     * The dispatch functions in this package check this for null before using it.
     */
    ErrorStateListener getErrorListener();

    boolean isEntitlementBlocked(EntitlementActionType action, ScreenAppearAnalyticsData stateDetails);

    boolean isEntitlementBlockedIn(List<EntitlementActionData> entitlementActions, EntitlementActionType action, boolean enableDashboardFallback, ScreenAppearAnalyticsData stateDetails);
}
