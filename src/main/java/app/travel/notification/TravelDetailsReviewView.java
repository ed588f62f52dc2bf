/*
 * Screen contract for the review step: loading, error and empty states, and a notification shown
 * with date and location texts, either of which may be null.
 */
package app.travel.notification;

import app.mvp.lifecycle.PresenterHost;

import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

public interface TravelDetailsReviewView extends PresenterHost {
    void showDetailsError();

    void showEmptyState();

    void showError();

    void showTravelNotification(TravelNotificationJO travelNotificationJO, String datesText, String locationText);

    void hideLoading();

    void showLoading();
}
