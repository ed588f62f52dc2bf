/*
 * Callbacks the additional-info presenter uses to drive its screen: title, field values,
 * visibility, submit enablement, and navigation with the shared request data.
 */
package app.manage.accounts.creditlimit.additionalinfo;

import app.creditlimit.confirmchange.ConfirmCreditChangeData;
import app.presenter.BaseView;

import java.math.BigDecimal;

public interface AdditionalInfoView extends BaseView {
    void setOtherIncomeVisible(boolean visible);

    void clearForm();

    void setSubmitEnabled(boolean enabled);

    void navigateWithData(int code, ConfirmCreditChangeData confirmCreditChangeData);

    /**
     * Any of the amounts may be null when nothing was entered for it.
     */
    void populateValues(boolean hasAnnualIncome, BigDecimal annualIncome, BigDecimal otherIncome, BigDecimal monthlyRentMortgage);

    void setAcceptLessCredit(boolean accepted);

    void setTitle(String title);
}
