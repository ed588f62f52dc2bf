/*
 * Rx consumer that turns an unread-count result into updates on the presenter's view. A successful
 * result with a positive count calls showGoalsError, then shows either the singular header or the
 * header formatted with the count, and returns early. Any other outcome, such as a failure, a null
 * body, or a null, zero or negative count, calls showNoGoals and the presenter's showGreeting.
 */
package app.dashboard;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.UnreadCount;

import app.network.result.ApiResult;

public final class UnreadCountObserver<T> implements io.reactivex.functions.Consumer {
    public final DashboardPresenter presenter;

    public UnreadCountObserver(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        ApiResult result = (ApiResult) value;
        Integer count;
        if (result instanceof ApiResult.Success) {
            UnreadCount unreadCount = (UnreadCount) ((ApiResult.Success) result).value;
            if(unreadCount!= null) {
                count = unreadCount.getCount();
            } else {
                count = null;
            }

            if (count != null && count.intValue() > 0) {
                GoalsView goalsView = (GoalsView) this.presenter.getView();
                if(goalsView != null) {
                    goalsView.showGoalsError();
                }
                // Exactly one unread item uses the fixed singular string; for example, a count of
                // 3 goes to the else branch and the message gets the text 3.
                if (count.intValue() == 1) {
                    GoalsView goalsView2 = (GoalsView) this.presenter.getView();
                    if(goalsView2!=null) {
                        goalsView2.showErrorRes(R.string.dashboard_notifications_header_01);
                    }
                } else {
                    GoalsView goalsView3 = (GoalsView) this.presenter.getView();
                    if(goalsView3!=null) {
                        goalsView3.showMessage(R.string.dashboard_notifications_header, String.valueOf(count.intValue()));
                    }
                }
                return;
            }
        }
        GoalsView goalsView = (GoalsView) this.presenter.getView();
        if(goalsView!=null) {
            goalsView.showNoGoals();
        }
        // This runs even when no view is attached, because it sits outside the null check.
        this.presenter.showGreeting();
    }
}
