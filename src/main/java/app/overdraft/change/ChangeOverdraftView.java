/*
 * Screen contract driven by the overdraft change presenter; base view and error-state callbacks
 * come in through its two parent interfaces.
 */
package app.overdraft.change;

import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

public interface ChangeOverdraftView extends BaseView, ErrorStateListener {
    void showDetails();

    void showTransactionDetails(String text, Integer amount, int value, Integer otherAmount, int otherValue);

    void showOverdraftError();

    /**
     * Either argument may be null, because the presenter passes null for any amount below 1.
     */
    void showAmounts(Integer amount, Integer recommendedAmount);

    void showLimitError(String text, Integer amount, int value, int otherValue);

    void showRecommendation(String text, int value, Integer amount, int otherValue);

    void showAmountHint(String text, int value, int otherValue);

    void updateButtonState();

    /**
     * handleResult calls this with result code 2.
     */
    void showStep(int step);

    void showSuccess();

    void hideLoading();

    void hideKeyboard();

    void enableConfirm();

    void showDialog();

    void clearErrors();

    void showLimitHint();
}
