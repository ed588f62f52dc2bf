package forms.core.form.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes a Canadian postal code as the postal code formatter shows it ("M5V 3L9"),
 * with or without the middle space, in either case; null fails.
 */
public final class PostalCodeValidator implements Validator<String> {

    public final int errorResId;

    public PostalCodeValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.trim().matches("[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]");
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
