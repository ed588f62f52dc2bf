/*
 * Defines the view callbacks the send-money confirm flow uses for navigation, loading, errors and
 * success.
 */
package app.torvidex;

public interface SendMoneyConfirmView extends BaseConfirmView {
    void goBack();

    void showDuplicateError();

    void showInvalidAmount();

    void showLoading();

    void showNetworkError();

    void showRetry();

    void showSuccess();
}
