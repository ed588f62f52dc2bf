/*
 * Operations AddDetailsPresenter and ResultHandler call on the travel details form: loading and
 * errors, summary and date range, province lists, save button state, and reading back the edited
 * notification.
 */
package app.travel.notification;

import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;
import com.garvolia.phoenix.api.swagger.models.TravelNotificationJO;

import java.util.Calendar;
import java.util.List;

import app.mvp.lifecycle.PresenterHost;
import app.ui.common.ButtonState;

public interface TravelNotificationDetailsView extends PresenterHost {
    /**
     * Read by updateSaveState and compared field by field with the stored notification.
     */
    TravelNotificationJO getCurrentTravelNotification();

    void hideKeyboard();

    void hideLoading();

    void setButtonState(ButtonState buttonState);

    void setDates(Calendar calendar, Calendar calendar2);

    void showCountries(List<? extends ProvinceStateReferenceJO> list, String str);

    void showDateRange(String str);

    void showError();

    void showLoading();

    void showProvinces(List<? extends ProvinceStateReferenceJO> list, String str);

    void showRetry();

    void showSummary(TravelNotificationJO travelNotificationJO, List<String> list);
}
