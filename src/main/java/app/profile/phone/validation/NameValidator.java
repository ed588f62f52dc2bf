/*
 * Validates a name through two regexes from NameValidatorPatterns that both must match. The
 * regexes are read through Lazy holders.
 */
package app.profile.phone.validation;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

/**
 * Checks text against the name pattern: allowed characters only and no repeated separators.
 * Reports the message id given to the constructor.
 */
public final class NameValidator implements Validator {
    public final int messageId;
    public final Lazy allowedCharsPattern = CollectionUtils.lazy(NameValidatorPatterns.charsetPattern);
    public final Lazy noRepeatedSeparatorsPattern = CollectionUtils.lazy(NameValidatorPatterns.noDoubleSeparatorPattern);

    @Override
    public boolean matches(Object value) {
        String input = (String)value;
        if (input != null) {
            // Example: "Anne-Marie" passes, while "Anne  Marie" and "Anne -Marie" fail because a
            // space counts as a separator; a single character or a leading space fails the charset
            // pattern.
            if (((Regex) this.allowedCharsPattern.getValue()).matches(input) && ((Regex) this.noRepeatedSeparatorsPattern.getValue()).matches(input)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int errorCode() {
        return this.messageId;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    public NameValidator(int messageId) {
        this.messageId = messageId;
    }
}
