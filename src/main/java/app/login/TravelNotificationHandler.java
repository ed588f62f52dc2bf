/*
 * Compares today's UTC midnight with the notification period's bounds, which parseDate reads as
 * the start day's midnight and the end day's 23:59:59 UTC.
 */
package app.login;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

import io.reactivex.functions.Consumer;

/**
 * Picks the screen after login: openMainScreenWithTravelPrompt outside an active travel notification,
 * showTimeout inside one or on failure.
 */
public final class TravelNotificationHandler<T> implements Consumer {
    public final LoginPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        // Stays set unless today lies inside the notification period or the request failed
        boolean showPrompt = true;
        if (response instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) response;
            TravelNotificationJO notification = (TravelNotificationJO) success.value;
            String startDate = notification != null ? notification.getStartDate() : null;
            String endDate = notification != null ? notification.getEndDate() : null;
            // A success with a null notification or a missing date keeps showPrompt set.
            if (startDate != null && endDate != null) {
                long start = this.presenter.parseDate(startDate, false).toInstant().toEpochMilli();
                long end = this.presenter.parseDate(endDate, true).toInstant().toEpochMilli();
                // LocalDate.now takes the date in the system default zone, then its midnight in
                // UTC, which lines up with parseDate's midnight for the same calendar date.
                long today = org.threeten.bp.LocalDate.now().atStartOfDay((org.threeten.bp.ZoneId) org.threeten.bp.ZoneOffset.UTC).toInstant().toEpochMilli();
                // For example, with a start and an end on the same date, start is 00:00:00Z and
                // end is 23:59:59Z; if today is that date, it equals start, so showPrompt is
                // cleared.
                if (today >= start && today <= end) {
                    showPrompt = false;
                }
            }
        } else {
            showPrompt = false;
        }

        if (showPrompt) {
            LoginView2 view = this.presenter.getView();
            if (view != null) {
                view.openMainScreenWithTravelPrompt();
            }
        } else {
            LoginView2 view = this.presenter.getView();
            if (view != null) {
                view.showTimeout();
            }
        }
    }

    public TravelNotificationHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
