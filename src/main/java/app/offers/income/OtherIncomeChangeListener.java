/*
 * Turns each edit of the other income text item into a BigDecimal, or into null, for the listener
 * of OtherIncomeField.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.employment.edit.CurrencyDigitsFormatter;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import java.math.BigDecimal;

public final class OtherIncomeChangeListener<T> implements ChangeObserver {
    public final OtherIncomeField otherIncomeField;
    public final CurrencyDigitsFormatter formatter;

    public OtherIncomeChangeListener(OtherIncomeField otherIncomeField, CurrencyDigitsFormatter currencyDigitsFormatter) {
        this.otherIncomeField = otherIncomeField;
        this.formatter = currencyDigitsFormatter;
    }

    @Override
    public void onChanged(ObservableValue observableValue, Object oldValue, Object newValue) {
        String text = (String) newValue;
        // An empty or whitespace-only entry reports null, and the presenter treats that as no
        // other income at all.
        if (text == null || StringsKt.isBlank(text)) {
            this.otherIncomeField.listener.invoke(null);
            return;
        }
        Function1<BigDecimal, Unit> listener = this.otherIncomeField.listener;
        // Text is normalized with the field's formatter first. Input that still does not parse
        // makes new BigDecimal throw NumberFormatException.
        String normalize = this.formatter.normalize(text);
        listener.invoke(new BigDecimal(normalize));
    }
}
