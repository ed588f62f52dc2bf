package jg

import app.form.model.Validator
import app.profile.phone.validation.AmountComparisonRule
import java.math.BigDecimal

/**
 * The bounds of an alert's amount field, as the alert settings screen gives them: the rule that
 * compares the amount entered with them (AmountComparisonRule) does the checking, with the given
 * error text.
 */
class AmountLimit(errorMessageId: Int, minAmount: BigDecimal, type: Type, maxAmount: BigDecimal) :
    Validator<Any?> by AmountComparisonRule(errorMessageId, minAmount, type.comparison, maxAmount) {

    /** How the amount is held against the bounds. */
    enum class Type(val comparison: AmountComparisonRule.ComparisonType) {
        GREATER_THAN_EQUALS(AmountComparisonRule.ComparisonType.GREATER_THAN_EQUALS),
        RANGE(AmountComparisonRule.ComparisonType.RANGE)
    }
}
