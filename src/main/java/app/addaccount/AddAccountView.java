/*
 * Callbacks that a screen implements so the add-account presenter and item listeners can show
 * loading, errors and account types, open or explain each account type, report unavailability, and
 * close.
 */
package app.addaccount;

import app.presenter.BaseView;

public interface AddAccountView extends BaseView {
    void hideError();

    void hideLoading();

    void openCreditCardAccount();

    void openCreditCardLearnMore();

    void openIndividualAccount();

    void openIndividualLearnMore();

    void showAccountTypes();

    void showCreditCardUnavailable();

    void showError();

    void showIndividualUnavailable();

    void showLoading();

    void showRetry();

    /** The screen closes (the toolbar's close). */
    void close();
}
