/*
 * Callback that receives an error state, its analytics details and a message.
 */
package app.inapp.handler;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;

public interface ErrorStateListener {
    void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData stateDetails, String message);
}
