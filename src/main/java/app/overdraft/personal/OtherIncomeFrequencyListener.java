/*
 * Maps the label picked in the other-income frequency control to its enum through
 * frequencyByLabel. The enum is stored on the presenter only while a personal income is set, and
 * the submit button is then recomputed from isComplete.
 */
package app.overdraft.personal;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo.OverdraftPersonalInfoActivity;

import java.math.BigDecimal;
import java.util.Map;

public final class OtherIncomeFrequencyListener<T> implements ChangeObserver {
    public final OverdraftPersonalInfoActivity activity;
    public final Map<String, OverdraftRequestJO.OtherIncomeFrequencyEnum> frequencyByLabel;

    @Override
    public void onValueChanged(ObservableValue observable, Object oldVal, Object newVal) {
        final OverdraftRequestJO.OtherIncomeFrequencyEnum newValObject;
        // A label that is missing from the map leaves both the stored frequency and the button
        // untouched.
        if ((newValObject = this.frequencyByLabel.get(newVal)) != null) {
            final OverdraftPersonalInfoPresenter p = (OverdraftPersonalInfoPresenter) this.activity.presenterDelegate.presenter;
            // After setPersonalIncome, personalIncome is positive or null, so this test acts as a
            // null check: with 5000 the frequency is kept, and with null it is stored as null.
            // setPersonalIncome does not revisit the frequency later.
            BigDecimal income = p.personalIncome;
            // A frequency is only kept while a positive personal income is entered
            p.otherIncomeFrequency =
                    (income == null ? BigDecimal.ZERO : income).compareTo(BigDecimal.ZERO) > 0 ? newValObject : null;
            p.setSubmitEnabled(p.isComplete());
        }

    }

    public OtherIncomeFrequencyListener(OverdraftPersonalInfoActivity activity, Map<String, OverdraftRequestJO.OtherIncomeFrequencyEnum> frequencyByLabel) {
        this.activity = activity;
        this.frequencyByLabel = frequencyByLabel;
    }
}
