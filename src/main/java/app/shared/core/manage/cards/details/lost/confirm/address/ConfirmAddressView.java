/*
 * Declares what ConfirmAddressPresenter and CvcUpdateCallback drive on the address screen: the
 * spinner and container around the address fetch, then the success, result code and closing after
 * an order.
 */
package app.shared.core.manage.cards.details.lost.confirm.address;

import app.analytics.ProductAndAccountAnalyticsData;
import app.presenter.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen that confirms the mailing address a replacement card goes to.
 */
public interface ConfirmAddressView extends BaseView {
    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showAddressContainer();

    void hideAddressContainer();

    void showMailingAddress(String mailingAddress);

    void showChangeButton();

    void showCtaLoading();

    void resetCtaState();

    void showAddressSuccess(ProductAndAccountAnalyticsData analyticsData);

    void showDamagedSuccess(ProductAndAccountAnalyticsData analyticsData);

    /**
     * Both orders pass -1 (Activity.RESULT_OK), which ReportLostPresenter.onResult takes as an
     * ordered card.
     */
    void setResultCode(int code);

    void closeScreen();

    /**
     * Each caller's function re-sends its failed request.
     */
    void showErrorWithRetry(Function0<Unit> function);

    void hideErrorView();

    void openProfileInformation();
}
