/*
 * Accepts text whose length falls inside an inclusive range and reports errorResId when it does
 * not; readiness is decided by Validators.isValid.
 */
package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes when the length is within minLength..maxLength, both included.
 */
public final class LengthRangeValidator implements Validator<String> {
    public final int minLength;
    public final int maxLength;
    public final int errorResId;

    public LengthRangeValidator(int errorResId, int minLength, int maxLength) {
        this.errorResId = errorResId;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public boolean matches(String value) {
        // With minLength 2 and maxLength 5, "ab" and "abcde" pass while "a" and null fail; if
        // minLength is above maxLength, no text passes.
        return value != null && value.length() >= minLength && value.length() <= maxLength;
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
