/*
 * Builds the required annual income amount input and reports each parsed amount to the caller
 * through AnnualIncomeChangeListener.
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
import app.form.header.TextItem;
import app.validation.NotEmptyValidator;

public final class AnnualIncomeField extends ItemGroup {
    /**
     * This receives null for blank input and the parsed amount otherwise.
     */
    public final Function1<BigDecimal, Unit> listener;
    public final TextItem formField;

    public AnnualIncomeField(BigDecimal initialValue, Function1<? super BigDecimal, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<BigDecimal, Unit>) listener;
        // The formatter's first argument depends on the language: 28 when the language code is
        // "fr", and 27 otherwise.
        CurrencyDigitsFormatter currencyDigitsFormatter = new CurrencyDigitsFormatter(Intrinsics.areEqual(LocaleUtils.getLanguageCode(), "fr") ? 28 : 27, null, 2);
        // One formatter instance goes to both the item and its change listener, so display and
        // parsing use the same rules. The NotEmptyValidator makes the field required.
        this.formField = FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, R.string.personal_income_label, initialValue, currencyDigitsFormatter, new NotEmptyValidator(R.string.er_04_0023), false, new AnnualIncomeChangeListener(this, currencyDigitsFormatter), false, 64);
        addItem(this.formField);
    }
}
