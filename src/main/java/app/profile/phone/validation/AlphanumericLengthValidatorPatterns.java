/*
 * Supplies the three regexes used by AlphanumericLengthValidator as zero-argument Kotlin lambdas.
 * The index given to each shared instance selects the pattern, and each invoke compiles a new
 * Regex.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class AlphanumericLengthValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The two lookaheads require at least one ASCII letter and one digit anywhere; the
                // class then limits the text to 3 to 40 set characters.
                return new Regex("^(?=.*?[a-zA-Z])(?=.*?[0-9])[\\d\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]{3,40}$");
            case 1:
                // Any number of set characters, including none.
                return new Regex("^[\\d\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]*$");
            case 2:
                // Matches text that contains two or more whitespace characters in a row; the
                // caller negates the result.
                return new Regex(".*(\\s{2,}).*$");
            default:
                throw null;
        }
    }

    public static final AlphanumericLengthValidatorPatterns allowedNamePattern = new AlphanumericLengthValidatorPatterns(0);
    public static final AlphanumericLengthValidatorPatterns charsetOnlyPattern = new AlphanumericLengthValidatorPatterns(1);
    public static final AlphanumericLengthValidatorPatterns noDoubleSpacePattern = new AlphanumericLengthValidatorPatterns(2);

    public AlphanumericLengthValidatorPatterns(int index) {
        super(0);
        this.index = index;
    }

    public final int index;
}
