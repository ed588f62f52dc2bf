package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes when every character is a digit; null fails.
 */
public final class DigitsOnlyValidator implements Validator<String> {

    public final int errorResId;

    public DigitsOnlyValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.matches("[0-9]*");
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
