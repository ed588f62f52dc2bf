/*
 * Validates a street line by combining two street regexes, an excluded-word regex and a check that
 * the first word holds a digit. The regexes are built on demand by StreetNameValidatorPatterns
 * from this object's token strings. When all checks fail together, a directionPattern match can
 * still pass the line, but only with checkSpelling set.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

/**
 * Checks a street line: a leading number token whose first word contains a digit, then the street name,
 * with none of the excluded words. When checkSpelling is set, a match of the lowercase address pattern is accepted too.
 */
public final class StreetNameValidator implements Validator, AddressPatterns {
    /**
     * 2 to 7 characters: a first character 1-9 or a letter, up to five of letters, digits, - / .
     * or comma, and a final letter or digit, e.g. "12-B".
     */
    public final String shortToken = "[1-9A-Za-z][-/.,0-9A-Za-z]{0,5}[0-9A-Za-z]";
    /**
     * 1 to 8 letters or digits, not starting with 0.
     */
    public final String longToken = "[1-9A-Za-z][0-9A-Za-z]{0,7}";
    public final Lazy streetWithSpacesPattern = CollectionUtils.lazy(new StreetNameValidatorPatterns(1, this));
    public final Lazy streetPattern = CollectionUtils.lazy(new StreetNameValidatorPatterns(0, this));
    public final Lazy noReservedWordsPattern = CollectionUtils.lazy(new StreetNameValidatorPatterns(2, this));
    public final boolean checkSpelling;

    @Override
    public boolean matches(Object value) {
        String input = (String)value;
        if (input != null) {
            boolean matchesStreetWithSpaces = ((Regex) this.streetWithSpacesPattern.getValue()).matches(input);
            // The uppercased text is tested, though the pattern ignores case anyway.
            boolean containPORABOX = ((Regex) this.noReservedWordsPattern.getValue()).matches(input.toUpperCase(Locale.getDefault()));
            boolean matchesStreetPattern = ((Regex) this.streetPattern.getValue()).matches(input);
            // A line passes when the excluded-word check holds, its first word has a digit, and
            // either street pattern matches. "Main St" fits the token pattern but fails
            // containsDigit, so it is rejected unless checkSpelling allows the fallback.
            if ((!matchesStreetWithSpaces || !containPORABOX || !containsDigit(input)) && (!containPORABOX || !matchesStreetPattern || !containsDigit(input))) {
                if (!this.checkSpelling) {
                    return false;
                }

                if (!AddressPatterns.AddressPatternHolder.directionPattern.matches(input.toLowerCase(Locale.getDefault()))) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Checks whether the first space-separated word contains a digit.
     */
    public final boolean containsDigit(String input) {
        // Kotlin's split always returns at least one element, so get(0) is safe; an empty string
        // or a leading space gives an empty first word and so false.
        List spacePrefix = input != null ? StringsKt.split(input, new String[]{" "}, false, 0) : null;
        String parsedPrefix = spacePrefix != null ? (String)spacePrefix.get(0) : null;
        boolean digitPrefix;
        if (parsedPrefix != null) {
            Regex digitRegex = new Regex("[0-9]");
            // find searches anywhere in the word, so "A1" and "12B" both count.
            digitPrefix = digitRegex.toPattern().matcher(parsedPrefix).find();
        } else {
            digitPrefix = false;
        }

        if (digitPrefix) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    @Override
    public int errorCode() {
        return R.string.er_04_0005;
    }

    public StreetNameValidator(boolean checkSpelling) {
        this.checkSpelling = checkSpelling;
    }

}
