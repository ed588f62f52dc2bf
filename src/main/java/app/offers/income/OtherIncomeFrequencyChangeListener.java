/*
 * Maps the selected frequency label to its enum constant through the selector's options map and
 * hands it to the selector's listener.
 */
package app.offers.income;

import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

public final class OtherIncomeFrequencyChangeListener<T> implements ChangeObserver<T> {
    public final OtherIncomeFrequencySelector frequencyField;

    public OtherIncomeFrequencyChangeListener(OtherIncomeFrequencySelector otherIncomeFrequencySelector) {
        this.frequencyField = otherIncomeFrequencySelector;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        CreditLimitIncreaseJO.OtherIncomeFrequencyEnum otherIncomeFrequencyEnum = this.frequencyField.getOtherIncomeFrequencyOptionsMap().get((String) newValue);
        // A label with no entry in the map is ignored, so the listener keeps the last frequency it
        // received.
        if (otherIncomeFrequencyEnum != null) {
            this.frequencyField.getListener().invoke(otherIncomeFrequencyEnum);
        }
    }
}
