/*
 * Builds an income form group with a personal income field and a household income field, both
 * shown through the same currency formatter, and reads them back as BigDecimal values. The
 * household field is checked by an AmountComparisonRule whose threshold starts at the initial
 * personal income. Each time the personal field's text changes, the threshold moves to the new
 * personal income, so household income must stay greater than or equal to personal income. The
 * personal field only has to be non-empty.
 */
package app.employment.edit;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.profile.LocaleUtils;
import app.dashboard.model.CollectionUtils;
import app.profile.phone.validation.AmountComparisonRule;
import app.form.items.FormItemFactory;

import ui.group.ItemGroup;
import app.form.header.TextItem;
import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import app.validation.NotEmptyValidator;

import java.math.BigDecimal;

public final class IncomeSection extends ItemGroup {
    public final TextItem householdIncomeField;
    public final CurrencyDigitsFormatter incomeFormatter;
    public final TextItem personalIncomeField;
    public final AmountComparisonRule validator;

    public IncomeSection(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        // The threshold begins as the given personal income and is replaced by the observer below
        // on every change; only the household field gets this validator.
        this.validator = new AmountComparisonRule(R.string.er_04_0026, bigDecimal, AmountComparisonRule.ComparisonType.GREATER_THAN_EQUALS, null, true, 8);
        int languageId = LocaleUtils.getLanguageId();
        this.incomeFormatter = new CurrencyDigitsFormatter(languageId, null, 2);
        this.householdIncomeField = FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, R.string.household_income_label, bigDecimal2, this.incomeFormatter, this.validator, true, null, false, 96);
        // Household income may not be lower than the personal income, so revalidate it when the latter changes
        ChangeObserver personalIncomeObserver = new ChangeObserver() {
            @Override
            public void onChanged(ObservableValue observableValue, Object obj, Object obj2) {
                // If this runs before personalIncomeField has been assigned, the null check sends
                // the text through normalize, as for a field that is not being edited.
                String str2 = (String) obj2;
                AmountComparisonRule validator = IncomeSection.this.validator;
                Intrinsics.checkExpressionValueIsNotNull(str2, "newVal");
                // The new text, stripped of display formatting when not being edited, becomes the
                // reference. The household field is then revalidated and
                // redrawn, so its error state updates without the user touching it.
                TextItem personalField = IncomeSection.this.personalIncomeField;
                validator.threshold = (personalField != null && personalField.isEditing())
                        ? CollectionUtils.toAmount(str2)
                        : CollectionUtils.toAmount(IncomeSection.this.incomeFormatter.normalize(str2));
                IncomeSection.this.householdIncomeField.validate();
                IncomeSection.this.notifyItemChanged(IncomeSection.this.householdIncomeField);
            }
        };
        this.personalIncomeField = FormItemFactory.createAmountItem$default(FormItemFactory.INSTANCE, R.string.personal_income_label, bigDecimal, this.incomeFormatter, new NotEmptyValidator(R.string.er_04_0015), false, personalIncomeObserver, false, 64);
        addItem(this.personalIncomeField);
        addItem(this.householdIncomeField);
    }

    /**
     * Returns null when the item has no value. While the field is being edited, the typed text is
     * converted as it stands. Otherwise formatted text such as "$45,000" is first reduced to
     * digits by normalize, giving "45000", and then converted.
     */
    public final BigDecimal parseIncome(TextItem textItem) {
        BigDecimal bigDecimal;
        String value = textItem.getValue();
        if (value != null) {
            if (textItem.isEditing()) {
                Intrinsics.checkExpressionValueIsNotNull(value, "it");
                bigDecimal = CollectionUtils.toAmount(value);
            } else {
                bigDecimal = CollectionUtils.toAmount(this.incomeFormatter.normalize(value));
            }
        } else {
            bigDecimal = null;
        }
        return bigDecimal;
    }

    public final BigDecimal getHouseholdIncome() {
        return parseIncome(this.householdIncomeField);
    }

    public final BigDecimal getPersonalIncome() {
        return parseIncome(this.personalIncomeField);
    }
}
