/*
 * Screen contract the recommended increase presenter drives. The shown presenter uses the
 * visibility setters and showConfirmation, which receives the formatted current limit and a
 * recommended amount that is either positive or null.
 */
package app.creditlimit.recommended;

import app.presenter.BaseView;

public interface RecommendedIncreaseView extends BaseView {
    void closeScreen();

    void setConfirmEnabled(boolean enabled);

    void setContentVisible(boolean visible);

    void setLoadingVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void showChangeSummary(String text, Integer amount, int firstValue, int secondValue, int thirdValue);

    void showConfirmation(String currentCreditLimit, Integer recommendedCreditLimit);

    void showDecreaseSummary(String text, Integer amount, int firstValue, int secondValue, int thirdValue);

    void showNetworkError();

    void showSuccess();

    void showTermsError();
}
