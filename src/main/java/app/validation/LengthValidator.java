package app.validation;

import app.form.model.Validator;

/**
 * Length rule. Given with an error code (card number, CVC, whose formatters already cap the
 * input) the text must be complete, exactly length characters; given a limit alone (a nickname)
 * it may not be longer than that limit.
 */
public final class LengthValidator implements Validator<String> {
    public final int length;
    public final int errorResId;
    public final boolean exact;

    public LengthValidator(int length, int errorResId) {
        this.length = length;
        this.errorResId = errorResId;
        this.exact = true;
    }

    public LengthValidator(int limit) {
        this.length = limit;
        this.errorResId = 0;
        this.exact = false;
    }

    @Override
    public boolean matches(String value) {
        if (value == null) {
            return false;
        }
        return exact ? value.length() == length : value.length() <= length;
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }

    /**
     * False: an item with a formatter checks the length on the text as the field shows it (a card
     * number's 19 counts the group separators), not on its digits alone (TextItem.validateValue).
     */
    @Override
    public boolean isValid() {
        return false;
    }
}
