package app.main.core.validation.rules;

import app.validation.RegexValidator;

/**
 * A US taxpayer identification number: exactly nine digits; null fails.
 */
public final class TinValidator extends RegexValidator {

    public TinValidator(int errorResId) {
        super(errorResId, "[0-9]{9}");
    }
}
