/*
 * Supplies the street regexes as zero-argument Kotlin lambdas. Index 0 and 1 build the two street
 * patterns from the owning StreetNameValidator's token strings. Index 2 builds the excluded-word
 * regex.
 */
package app.profile.phone.validation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class StreetNameValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Token, one whitespace character, then any set characters, ending in one or more
                // non-whitespace ones; no ^ is needed because Regex.matches requires the whole
                // input to match.
                String pattern = "(" + ((StreetNameValidator) validator).shortToken + "|" + ((StreetNameValidator) validator).longToken + ")\\s" + "['A-Za-z./,\\d\\-\\sÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]*" + "['A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]+$";
                return new Regex(pattern);
            case 1:
                // As index 0, but the middle class lacks the hyphen and needs at least one
                // character, so two or more characters must follow the space.
                pattern = "(" + ((StreetNameValidator) validator).shortToken + "|" + ((StreetNameValidator) validator).longToken + ")\\s" + "[\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]+" + "['A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]+$";
                return new Regex(pattern);
            case 2:
                // matches only text that contains none of the excluded words
                String reservedWordsPattern = "^((?!" + CollectionsKt.joinToString(e.f.a.b.e.s.d.a(), "|", "", "", -1, "...", null) + ").)*$";
                // The entries are inserted as regex source without escaping, and IGNORE_CASE
                // applies to every one of them.
                return new Regex(reservedWordsPattern, RegexOption.IGNORE_CASE);
            default:
                throw null;
        }
    }

    /**
     * Read only by indexes 0 and 1, which cast it to StreetNameValidator.
     */
    public final Object validator;
    public final int index;

    public StreetNameValidatorPatterns(int index, Object validator) {
        super(0);
        this.index = index;
        this.validator = validator;
    }
}
