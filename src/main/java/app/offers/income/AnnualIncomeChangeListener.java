/*
 * Turns each edit of the annual income text item into a BigDecimal, or into null, for the listener
 * of AnnualIncomeField.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.employment.edit.CurrencyDigitsFormatter;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import java.math.BigDecimal;

public final class AnnualIncomeChangeListener<T> implements ChangeObserver {
    public final AnnualIncomeField incomeField;
    public final CurrencyDigitsFormatter formatter;

    public AnnualIncomeChangeListener(AnnualIncomeField annualIncomeField, CurrencyDigitsFormatter currencyDigitsFormatter) {
        this.incomeField = annualIncomeField;
        this.formatter = currencyDigitsFormatter;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        String text = (String) newValue;
        // Null, empty or whitespace-only text is reported as null, so the listener can tell a
        // cleared field from an entered zero.
        if (text == null || StringsKt.isBlank(text)) {
            this.incomeField.listener.invoke(null);
            return;
        }
        Function1<BigDecimal, Unit> listener = this.incomeField.listener;
        // The text is normalized by the same formatter the field uses before parsing. If the
        // result is not a decimal number, new BigDecimal throws NumberFormatException.
        String normalize = this.formatter.normalize(text);
        listener.invoke(new BigDecimal(normalize));
    }
}
