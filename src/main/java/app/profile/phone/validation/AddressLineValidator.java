/*
 * Validates one address line in three stages. Runs of punctuation are banned first, then a leading
 * or trailing separator, and last a final pattern chosen by the two constructor flags decides.
 * Each stage returns false as soon as it fails. The regexes are read through Lazy holders, two of
 * them backed by AddressLineValidatorPatterns.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AddressLineValidator implements Validator, AddressPatterns {
    public final List<String> separators = CollectionUtils.listOf(new String[]{"-", "'", "/"});
    /**
     * The joined list has a single entry, so the lookahead has one branch; checked from the first
     * position, it fails the whole line if any two characters from - | . / ' , stand side by side,
     * e.g. "12--B" or "A.,B".
     */
    public final Lazy forbiddenSequence = CollectionUtils.lazy((Function0)(new Function0() {
        @Override
        public Regex invoke() {
            // rejects two or more separators in a row
            String value = "^((?!" + CollectionsKt.joinToString(java.util.Collections.singletonList("(.*[-|.|//|'|,]{2,}.*)$"), "|", "", "", -1, "...", null) + ").)*$";
            return new Regex(value, RegexOption.IGNORE_CASE);
        }
    }));
    /**
     * Index 1 pattern, read only in strict mode; nonZeroStartPattern below is the index 0 pattern,
     * read only otherwise.
     */
    public final Lazy charsetPattern = CollectionUtils.lazy(AddressLineValidatorPatterns.charsetOnlyPattern);
    public final Lazy nonZeroStartPattern = CollectionUtils.lazy((Function0)AddressLineValidatorPatterns.notLeadingZeroPattern);
    public final boolean useStrictPattern;
    public final boolean allowLowerCaseMatch;

    @Override
    public boolean matches(Object value) {
        String input = (String)value;

        if (input != null) {
            if (!((Regex) this.forbiddenSequence.getValue()).matches(input.toUpperCase(Locale.getDefault()))) {
                return false;
            } else {
                // Only -, ' and / are tested here, so a line such as "Apt." or "5," gets past this
                // stage.
                Iterator<String> iterator = this.separators.iterator();

                // a line may not start or end with a separator
                String separator;
                do {
                    if (!iterator.hasNext()) {
                        // In strict mode the charset pattern alone decides, allowing 0 to 40
                        // characters, so an empty line passes.
                        if (this.useStrictPattern) {
                            return ((Regex) this.charsetPattern.getValue()).matches(input);
                        }

                        // Non-strict: the index 0 pattern accepts optional whitespace then 1 to 40
                        // set characters, or any single character other than 0, so "#" passes;
                        // failing that, the lowercased line may still match directionPattern, but
                        // only when allowLowerCaseMatch is set.
                        if (!((Regex) this.nonZeroStartPattern.getValue()).matches(input) && (!this.allowLowerCaseMatch || !AddressPatterns.AddressPatternHolder.directionPattern.matches(input.toLowerCase(Locale.getDefault())))) {
                            return false;
                        }

                        return true;
                    }

                    separator = iterator.next();
                } while(!StringsKt.startsWith(input, separator, false) && !StringsKt.endsWith(input, separator, false));

                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean isValid() {
        return Validators.isValid((Validator)this);
    }

    @Override
    public int errorCode() {
        // The same message id is reported whichever stage failed and in both modes.
        return R.string.er_04_0005;
    }

    public AddressLineValidator(boolean useStrictPattern, boolean allowLowerCaseMatch) {
        this.useStrictPattern = useStrictPattern;
        this.allowLowerCaseMatch = allowLowerCaseMatch;
    }
}
