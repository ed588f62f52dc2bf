/*
 * Matches e-mail text against two regexes assembled from the four string fields by
 * EmailValidatorPatterns. A length check runs first. The text passes if either regex matches.
 */
package app.profile.phone.validation;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

/**
 * Checks that text is an e-mail address of 7 to 40 characters, with a plain or a dotted local part.
 * Reports the message id given to the constructor.
 */
public final class EmailValidator implements Validator {
    /**
     * A letter or digit followed by at least one more character from \w and the listed symbols,
     * then optional dot segments, so the first segment has at least two characters.
     */
    public final String localPartPattern = "[a-zA-Z0-9][\\w!#$%&’*+/=?`{|}~^-]+(?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)*";
    /**
     * Covers a one-character first segment: a single letter or digit followed by one or more dot
     * segments, e.g. "j.doe".
     */
    public final String dottedLocalPartPattern = "[a-zA-Z0-9](?:\\.[\\w!#$%&’*+/=?`{|}~^-]+)+";
    /**
     * Contains no dot, so every dot after the @ comes from topLevelDomainPattern.
     */
    public final String domainPattern = "[a-zA-Z0-9][a-zA-Z0-9_!#$%&’*+/=?`{|}~^]*(?:\\-[a-zA-Z0-9_!#$%&’*+/=?`{|}~^.]+)*";
    /**
     * Each label starts and ends with a letter or digit, so a label has at least two characters.
     */
    public final String topLevelDomainPattern = "(\\.([a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9]){1,25})+";
    public final Lazy emailPattern = CollectionUtils.lazy(new EmailValidatorPatterns(0, this));
    public final Lazy dottedEmailPattern = CollectionUtils.lazy(new EmailValidatorPatterns(1, this));
    public final int messageId;

    @Override
    public boolean matches(Object value) {
        String input = (String)value;
        if (input != null) {
            int length = input.length();
            if (7 <= length && 40 >= length && (((Regex) this.emailPattern.getValue()).matches(input) || ((Regex) this.dottedEmailPattern.getValue()).matches(input))) {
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

    public EmailValidator(int messageId) {
        this.messageId = messageId;
    }
}
