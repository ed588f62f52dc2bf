package app.cards.pin.change;

import app.mobile.banking.accounts.manage.cards.submit.SubmitView;
import app.analytics.ProductAndAccountAnalyticsData;
import app.presenter.BaseView;

/**
 * Also a SubmitView, so the shared submit code can set retry actions and close it with a result code.
 */
public interface ChangePinView extends BaseView, SubmitView {
    void showRetryPrompt();

    void showActivationInfo(ProductAndAccountAnalyticsData activationInfo);

    void showChangeInProgress();

    void showSuccessMessage();

    void showPinChanged();

    void showPinError();

    void showCardPin(String cardPin);

    void dismissView();
}
