package app.validation;

import app.form.model.Validator;
import app.form.model.Validators;
import app.form.header.TextItem;

/**
 * Passes when the text equals the other item's current, non-empty value.
 */
public final class TextEqualsValidator implements Validator<String> {
    public final TextItem other;
    public final int errorResId;

    public TextEqualsValidator(TextItem other, int errorResId) {
        this.other = other;
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        // Read when the check runs, so it follows edits of the other field. Empty text never matches.
        return value != null && value.length() != 0 && value.equals(other.getValue());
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
