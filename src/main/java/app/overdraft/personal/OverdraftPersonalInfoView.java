/*
 * Screen operations called by the personal-information presenter: loading, error and content
 * states, the hint and title, income totals, the submit button and both onward routes.
 */
package app.overdraft.personal;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

import java.math.BigDecimal;

public interface OverdraftPersonalInfoView extends BaseView {

    void setButtonState(ButtonState state);

    /**
     * Called with months, label, employment status, years, the form data and the request code, in
     * that order.
     */
    void showEmploymentDetails(Integer value, String text, int index, Integer secondValue, OverdraftPersonalInfoData data, int event);

    void showAmountHint();

    void showError();

    void showLoading();

    void hideError();

    void closeScreen();

    /**
     * Called with label, employment status, years, the form data and the request code, in that
     * order.
     */
    void showIncomeDetails(String text, int event, Integer value, OverdraftPersonalInfoData data, int callbackChecked);

    void showOverdraftSummary();

    void hideAmountHint();

    void showStep(int step);

    void hideLoading();

    void showIncomeTotals(BigDecimal personalIncome, BigDecimal householdIncome);

    void showTitle(String title);

    void showOverdraftTooltip();

    void hideContent();
}
