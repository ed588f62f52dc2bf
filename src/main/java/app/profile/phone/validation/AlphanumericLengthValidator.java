/*
 * Checks a text field against one of two character-set patterns, chosen by the constructor flag.
 * Both modes reject any run of two or more whitespace characters. The patterns come from
 * AlphanumericLengthValidatorPatterns through Lazy holders.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

public final class AlphanumericLengthValidator implements Validator, AddressPatterns {
    public final Lazy alphanumericPattern = CollectionUtils.lazy(AlphanumericLengthValidatorPatterns.allowedNamePattern);
    public final Lazy charsetPattern = CollectionUtils.lazy(AlphanumericLengthValidatorPatterns.charsetOnlyPattern);
    public final Lazy noDoubleSpacePattern = CollectionUtils.lazy(AlphanumericLengthValidatorPatterns.noDoubleSpacePattern);
    public final boolean requiresAlphanumeric;

    @Override
    public boolean matches(Object value) {
        String input = (String)value;
        if (input != null) {
            // With the flag set, only the character set is checked, with no length limit, so an
            // empty string passes. With it clear, 3 to 40 characters are needed, including an
            // ASCII letter and a digit: "Unit 5" passes, "Unit" fails.
            if (this.requiresAlphanumeric) {
                // The whitespace check is negated: "A  5" fails in both modes because of its
                // double space.
                if (((Regex) this.charsetPattern.getValue()).matches(input) && !((Regex) this.noDoubleSpacePattern.getValue()).matches(input)) {
                    return true;
                }
            } else if (((Regex) this.alphanumericPattern.getValue()).matches(input) && !((Regex) this.noDoubleSpacePattern.getValue()).matches(input)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    @Override
    public int errorCode() {
        // A fixed message id, the same for both modes.
        return R.string.er_04_0005;
    }

    public AlphanumericLengthValidator(boolean requiresAlphanumeric) {
        this.requiresAlphanumeric = requiresAlphanumeric;
    }

}
