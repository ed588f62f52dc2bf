/*
 * Rejects only missing or zero-length text and reports errorResId when it does.
 */
package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Fails on null or empty text.
 */
public final class NotEmptyValidator implements Validator<String> {

    public final int errorResId;

    public NotEmptyValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        // Only the length is checked, so a single space passes here although NotBlankValidator
        // would reject it.
        return value != null && value.length() != 0;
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
