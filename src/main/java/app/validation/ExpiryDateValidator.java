package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes for a card expiry month and year, MM/YY (the slash may be left out).
 */
public final class ExpiryDateValidator implements Validator<String> {

    public final int errorResId;

    public ExpiryDateValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.matches("(0[1-9]|1[0-2])/?[0-9]{2}");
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
