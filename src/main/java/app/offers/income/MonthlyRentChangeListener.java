/*
 * Turns each edit of the monthly rent or mortgage text item into a BigDecimal, or into null, for
 * the listener of MonthlyRentField.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.employment.edit.CurrencyDigitsFormatter;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import java.math.BigDecimal;

public final class MonthlyRentChangeListener<T> implements ChangeObserver {
    public final MonthlyRentField monthlyRentField;
    public final CurrencyDigitsFormatter formatter;

    public MonthlyRentChangeListener(MonthlyRentField monthlyRentField, CurrencyDigitsFormatter currencyDigitsFormatter) {
        this.monthlyRentField = monthlyRentField;
        this.formatter = currencyDigitsFormatter;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        String text = (String) newValue;
        // Blank or null text is passed on as null rather than zero, so clearing the field clears
        // the stored rent.
        if (text == null || StringsKt.isBlank(text)) {
            this.monthlyRentField.listener.invoke(null);
            return;
        }
        Function1<BigDecimal, Unit> listener = this.monthlyRentField.listener;
        // Parsing uses the field's own formatter to normalize the text. Text that still isn't a
        // decimal makes new BigDecimal throw NumberFormatException.
        String normalize = this.formatter.normalize(text);
        listener.invoke(new BigDecimal(normalize));
    }
}
