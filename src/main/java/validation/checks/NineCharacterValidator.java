package validation.checks;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes text of exactly nine characters (a US taxpayer identification number); anything shorter
 * or longer, or no text, fails with the given error.
 */
public final class NineCharacterValidator implements Validator<String> {

    public final int errorResId;

    public NineCharacterValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        return value != null && value.length() == 9;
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
