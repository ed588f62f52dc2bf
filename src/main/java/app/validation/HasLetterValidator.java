package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes when the text holds at least one letter.
 */
public final class HasLetterValidator implements Validator<String> {

    public final int errorResId;

    public HasLetterValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.matches(".*[a-zA-Z].*");
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }
}
