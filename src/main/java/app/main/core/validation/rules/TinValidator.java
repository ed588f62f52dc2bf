package app.main.core.validation.rules;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * A US taxpayer identification number: exactly nine digits; null fails.
 */
public final class TinValidator implements Validator<String> {

    public final int errorResId;

    public TinValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.matches("[0-9]{9}");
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
