/*
 * Checks that text is a plain fraction below one and reports the error id passed in.
 */
package app.auth.password;

import app.form.model.PatternValidator;

public final class FractionValidator extends PatternValidator {
    public final int errorResId;

    public FractionValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public String pattern() {
        // "0" then a dot or comma, then one or two digits: "0.5" and "0,25" pass, while "1.5" and
        // "0.125" fail.
        return "^0[\\.\\,][0-9][0-9]?$";
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }
}
