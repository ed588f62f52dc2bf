package app.validation;

/**
 * Passes when every character is a digit; null fails.
 */
public final class DigitsOnlyValidator extends RegexValidator {

    public DigitsOnlyValidator(int errorResId) {
        super(errorResId, "[0-9]*");
    }
}
