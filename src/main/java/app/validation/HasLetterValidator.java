package app.validation;

/**
 * Passes when the text holds at least one letter.
 */
public final class HasLetterValidator extends RegexValidator {

    public HasLetterValidator(int errorResId) {
        super(errorResId, ".*[a-zA-Z].*");
    }
}
