/*
 * Feeds the household income field into the presenter's householdIncome by normalising the text
 * with the formatter and parsing it as a BigDecimal, with no positivity check.
 */
package app.overdraft.personal;

import app.employment.edit.CurrencyDigitsFormatter;
import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import kotlin.text.StringsKt;

import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo.OverdraftPersonalInfoActivity;

import java.math.BigDecimal;

public final class HouseholdIncomeListener<T> implements ChangeObserver {
    public final CurrencyDigitsFormatter amountParser;
    public final OverdraftPersonalInfoActivity activity;

    @Override
    public void onValueChanged(ObservableValue observable, Object oldVal, Object newVal) {
        String newValue = (String) newVal;
        OverdraftPersonalInfoPresenter p;
        // A blank entry leaves the stored household income as it is
        if (newValue != null && !StringsKt.isBlank(newValue)) {
            p = (OverdraftPersonalInfoPresenter) this.activity.presenterDelegate.presenter;
            // The value is written straight to the field rather than through a setter, so the
            // amount hint and submit state stay unchanged. Any parsed value is kept as it is,
            // including zero or a negative one.
            p.householdIncome = (new BigDecimal(this.amountParser.normalize(newValue)));
        }

    }

    public HouseholdIncomeListener(OverdraftPersonalInfoActivity activity, CurrencyDigitsFormatter amountParser) {
        this.activity = activity;
        this.amountParser = amountParser;
    }
}
