/*
 * Checks amount text against a fixed pattern and reports the error resource id given to the
 * constructor.
 */
package app.auth.password;

import app.form.model.PatternValidator;

public final class AmountValidator extends PatternValidator {
    @Override
    public String pattern() {
        // Up to 12 digits, then an optional dot or comma with up to two decimals; the lookahead
        // needs a digit first or second, so "12,5" and ".5" pass but "" and "." fail.
        return "^(?=.?\\d)\\d{0,12}([\\.\\,]\\d{0,2})?$";
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }

    public final int errorResId;

    public AmountValidator(int errorResId) {
        this.errorResId = errorResId;
    }
}
