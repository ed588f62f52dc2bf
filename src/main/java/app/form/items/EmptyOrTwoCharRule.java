/*
 * Validator that accepts a string only when it is empty or exactly two characters long, and
 * reports er_04_0031 when it fails.
 */
package app.form.items;

import app.form.model.Validator;
import app.form.model.Validators;

import ca.pcfinancial.bank.R;

public final class EmptyOrTwoCharRule implements Validator<String> {
    @Override
    public boolean matches(String input) {
        String text = (String) input;
        // Null is rejected. "" and "AB" pass, while "A" and "ABC" fail.
        return text != null && (text.length() == 0 || text.length() == 2);
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    @Override
    public int errorCode() {
        return R.string.er_04_0031;
    }
}
