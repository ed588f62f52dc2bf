/*
 * Builds the optional other-income amount input and reports parsed amounts through
 * OtherIncomeChangeListener. Its formatter depends on the language in the same way as the annual
 * income field.
 */
package app.offers.income;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.employment.edit.CurrencyDigitsFormatter;
import app.form.items.FormItemFactory;
import app.profile.LocaleUtils;

import java.math.BigDecimal;

import ui.group.ItemGroup;

public final class OtherIncomeField extends ItemGroup {
    /**
     * The starting amount, which may be null when none was entered before.
     */
    public final BigDecimal initialValue;
    public final Function1<BigDecimal, Unit> listener;

    public OtherIncomeField(BigDecimal initialValue, Function1<? super BigDecimal, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.initialValue = initialValue;
        this.listener = (Function1<BigDecimal, Unit>) listener;
        CurrencyDigitsFormatter currencyDigitsFormatter = new CurrencyDigitsFormatter(Intrinsics.areEqual(LocaleUtils.getLanguageCode(), "fr") ? 28 : 27, null, 2);
        // No validator is passed, so the field may be left blank. The last argument is 72 here,
        // where the required fields pass 64.
        addItem(FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, R.string.other_income_label, this.initialValue, currencyDigitsFormatter, null, false, new OtherIncomeChangeListener(this, currencyDigitsFormatter), false, 72));
    }
}
