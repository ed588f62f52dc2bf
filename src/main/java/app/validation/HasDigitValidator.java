package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes when the text holds at least one digit.
 */
public final class HasDigitValidator implements Validator<String> {

    public final int errorResId;

    public HasDigitValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.matches(".*[0-9].*");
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
