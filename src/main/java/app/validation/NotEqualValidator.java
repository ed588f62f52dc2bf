package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Fails while the value is still the excluded one (a dropdown showing its hint), or empty, or null.
 */
public final class NotEqualValidator implements Validator<String> {
    public final String excluded;
    public final int errorResId;

    public NotEqualValidator(String excluded, int errorResId) {
        this.excluded = excluded;
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && !value.isEmpty() && !value.equals(excluded);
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
