/*
 * Applies one username-enrollment result to the presenter once onAttach runs. On success it
 * re-enables the view and routes a GetUsername event carrying the presenter's username and email.
 * A UsernameTakenError failure reports an analytics alert and shows the taken dialog; any other
 * failure shows the general error. Results that are neither Success nor Failure are ignored.
 */
package app.enrollment;

import app.analytics.AnalyticsManager;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.api.UsernameTakenError;
import app.network.result.ApiResult;
import app.util.AppUtils;

import java.util.ArrayList;

public final class UsernameResultHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final ResultConsumer observer;
    public final ApiResult result;

    @Override
    public void onAttach(PresenterHost presenterHost) {
        // The presenter is reached through the consumer's callback rather than through the host
        // argument, and each view call is skipped when presenter.view() is null.
        EnrollUsernamePresenter presenter = this.observer.callback.presenter;
        ApiResult apiResult = this.result;
        if (apiResult instanceof ApiResult.Success) {
            EnrollUsernameView enrollUsernameView = (EnrollUsernameView) presenter.view();
            if (enrollUsernameView != null) {
                enrollUsernameView.onUsernameAccepted();
            }
            // The username here is the one the continue click stored on the presenter before
            // submitting; the email may be null.
            presenter.navigator.handleRoute(new EnrollmentEvent.GetUsername(presenter.username, presenter.email));
        } else if (apiResult instanceof ApiResult.Failure) {
            if (((ApiResult.Failure) apiResult).error instanceof UsernameTakenError) {
                // Report the alert before showing the username-taken dialog.
                AnalyticsManager analyticsManager = presenter.analytics;
                ArrayList list = AppUtils.newCheckedList(analyticsManager, "analyticsManager");
                AppUtils.addAnalyticsPair("cd.notificationMessage", "username taken", list);
                analyticsManager.trackStateWithPairs("notificationAlert", list);
                EnrollUsernameView enrollUsernameView2 = (EnrollUsernameView) presenter.view();
                if (enrollUsernameView2 != null) {
                    enrollUsernameView2.showUsernameTaken();
                }
            } else {
                EnrollUsernameView enrollUsernameView3 = (EnrollUsernameView) presenter.view();
                if (enrollUsernameView3 != null) {
                    enrollUsernameView3.showGeneralError();
                }
            }
        }
    }

    /**
     * Holds the consumer and the single result it wraps; neither is checked for null.
     */
    public UsernameResultHandler(ResultConsumer resultConsumer, ApiResult apiResult) {
        this.observer = resultConsumer;
        this.result = apiResult;
    }
}
