/*
 * Validates a name by requiring three regexes to match together: the character set with a length
 * of at least two, no two adjacent separators, and no uppercase "RR". All three are evaluated
 * before combining. A failure reports the message id given to the constructor.
 */
package app.profile.phone.validation;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

public final class CompositeNameValidator implements Validator {
    public final Lazy charsetPattern = CollectionUtils.lazy(CompositeNameValidatorPatterns.charsetPattern);
    public final Lazy noReservedPattern = CollectionUtils.lazy(CompositeNameValidatorPatterns.noReservedPattern);
    public final Lazy noRepeatedSeparatorsPattern = CollectionUtils.lazy(CompositeNameValidatorPatterns.noDoubleSeparatorPattern);
    public final int failureMessageId;

    @Override
    public boolean matches(Object value) {
        String input = (String)value;
        boolean validMask;
        if (input != null) {
            // The first character may not be whitespace, and the text needs at least two
            // characters, so "" and "A" fail.
            boolean validInCharsetPattern = ((Regex) this.charsetPattern.getValue()).matches(input);
            // True only when the text has no uppercase "RR"; the test is case-sensitive, so
            // "BARRY" fails and "Barry" passes.
            boolean containsRR = ((Regex) this.noReservedPattern.getValue()).matches(input);
            // Separators here are - , / . ' and space, so "Jean--Luc" and "Jean -Luc" fail while
            // "Jean-Luc" passes.
            boolean validateSpacing = ((Regex) this.noRepeatedSeparatorsPattern.getValue()).matches(input);
            validMask = validInCharsetPattern && containsRR && validateSpacing;
        } else {
            validMask = false;
        }

        if (validMask) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int errorCode() {
        return this.failureMessageId;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    public CompositeNameValidator(int failureMessageId) {
        this.failureMessageId = failureMessageId;
    }
}
