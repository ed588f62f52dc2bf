package app.validation;

import app.form.model.PatternValidator;

/**
 * A PatternValidator whose pattern and error text are given when it is built.
 */
public class RegexValidator extends PatternValidator {

    public final int errorResId;
    public final String pattern;

    public RegexValidator(int errorResId, String pattern) {
        this.errorResId = errorResId;
        this.pattern = pattern;
    }

    @Override
    public String pattern() {
        return this.pattern;
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }
}
