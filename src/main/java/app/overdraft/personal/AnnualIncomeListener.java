/*
 * Turns each edit of the annual income field into the presenter's personal income. The text is
 * normalised by the formatter, parsed as a BigDecimal and passed to setPersonalIncome on the
 * presenter, which is reached through the activity's presenter delegate.
 */
package app.overdraft.personal;

import app.employment.edit.CurrencyDigitsFormatter;
import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import kotlin.text.StringsKt;

import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo.OverdraftPersonalInfoActivity;

import java.math.BigDecimal;

public final class AnnualIncomeListener<T> implements ChangeObserver {
    public final CurrencyDigitsFormatter amountParser;
    public final OverdraftPersonalInfoActivity activity;

    @Override
    public void onValueChanged(ObservableValue observable, Object oldVal, Object newVal) {
        String newValue = (String) newVal;
        // Null or blank text clears the income. Text that normalises to "0" parses to zero, which
        // setPersonalIncome also stores as no income. Text that does not normalise to a number
        // makes the BigDecimal constructor throw.
        if (newValue != null && !StringsKt.isBlank(newValue)) {
            ((OverdraftPersonalInfoPresenter) this.activity.presenterDelegate.presenter).setPersonalIncome(new BigDecimal(this.amountParser.normalize(newValue)));
        } else {
            ((OverdraftPersonalInfoPresenter) this.activity.presenterDelegate.presenter).setPersonalIncome((BigDecimal) null);
        }

    }

    public AnnualIncomeListener(OverdraftPersonalInfoActivity activity, CurrencyDigitsFormatter amountParser) {
        this.activity = activity;
        this.amountParser = amountParser;
    }
}
