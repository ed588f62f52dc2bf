package validation.checks;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * Passes a number whose digits pass the Luhn check (a social insurance number's check digit):
 * from the right, every second digit is doubled (less 9 above 9) and the sum must end in 0.
 * Text with anything but digits, or no digits, fails.
 */
public final class LuhnValidator implements Validator<String> {

    public final int errorResId;

    public LuhnValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        if (value == null || value.length() == 0) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = value.length() - 1; i >= 0; i--) {
            char c = value.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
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
