/*
 * Builds the required monthly rent or mortgage amount input and reports each parsed amount through
 * MonthlyRentChangeListener.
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
import app.validation.NotEmptyValidator;

public final class MonthlyRentField extends ItemGroup {
    public final Function1<BigDecimal, Unit> listener;

    public MonthlyRentField(BigDecimal initialValue, Function1<? super BigDecimal, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<BigDecimal, Unit>) listener;
        // The language code is only checked to be non-null. Unlike the income fields, this
        // formatter does not vary by language.
        Intrinsics.checkExpressionValueIsNotNull(LocaleUtils.getLanguageCode(), "fr");
        // Unlike the income fields, the first formatter argument is a fixed 14 here.
        CurrencyDigitsFormatter currencyDigitsFormatter = new CurrencyDigitsFormatter(14, null, 2);
        // Unlike AnnualIncomeField, the item is not kept in a field, and the fifth factory
        // argument is true. The formatter is shared with the listener so parsing matches display.
        addItem(FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, R.string.monthly_rent_label, initialValue, currencyDigitsFormatter, new NotEmptyValidator(R.string.er_04_0023), true, new MonthlyRentChangeListener(this, currencyDigitsFormatter), false, 64));
    }
}
