/*
 * Rejects text with no visible content and gives errorResId as the error to show.
 */
package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Fails on null, empty or whitespace-only text.
 */
public final class NotBlankValidator implements Validator<String> {

    public final int errorResId;

    public NotBlankValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        // trim drops characters up to U+0020 from both ends, so " \t" fails while " a " passes.
        return value != null && value.trim().length() != 0;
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
