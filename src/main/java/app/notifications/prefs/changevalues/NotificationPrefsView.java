package app.notifications.prefs.changevalues;

import app.profile.edit.base.ProfileEditView;
import app.profile.phone.validation.AmountComparisonRule;

import java.math.BigDecimal;
import java.util.List;

public interface NotificationPrefsView extends ProfileEditView {
    void showOptInDialog();

    void showDialog();

    String getTitle();

    String getSubtitle();

    String getDescription();

    void showLoading();

    void showAlertMessage(String message);

    void updateCreditLimitWithType(BigDecimal currentValue, BigDecimal minValue,
                                   BigDecimal creditLimit, AmountComparisonRule.ComparisonType comparisonType,
                                   boolean enabled);

    /**
     * CreditLimitUpdater passes the parsed send value, a minimum of 1 and a credit limit that may
     * be null.
     */
    void updateCreditLimit(BigDecimal currentValue, BigDecimal minValue,
                           BigDecimal creditLimit, boolean enabled);

    /**
     * Called with 3 after a successful preference update.
     */
    void showMessage(int i);

    void showAccounts(List<String> list, String str);

    void showError();

    void showRefresh();
}
