package app.notifications.prefs.changevalues;

import app.profile.edit.base.ProfileEditView;
import app.profile.phone.validation.AmountComparisonRule;

import java.math.BigDecimal;
import java.util.List;

public interface NotificationPrefsView extends ProfileEditView {
    void hideAccountBalance();

    void showDaysPicker();

    CharSequence getTitle();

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

    /** The payment category shows only the days picker: the amounts container is hidden. */
    void hideAmounts();

    /** The generic error dialog. */
    void showError2();

    /** The purchase amount field's value, normalized; saveChanges writes it to MINIMUM_VALUE. */
    String getPurchaseAmount();
}
