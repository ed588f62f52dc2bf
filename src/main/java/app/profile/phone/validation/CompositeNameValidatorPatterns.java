/*
 * Supplies the three name regexes used by CompositeNameValidator as zero-argument Kotlin lambdas.
 * Each shared instance carries an index that picks the pattern when invoke runs.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class CompositeNameValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A first character from the set, without whitespace, followed by one or more set
                // characters that may include whitespace.
                return new Regex("^[\\d\\-'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ][\\d\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]+$");
            case 1:
                // The lookahead covers the whole input and rejects any two adjacent characters
                // from - , / . ' and space.
                return new Regex("^(?!.*[-,/.' ]{2}).*$");
            case 2:
                // Checked before every character; case-sensitive, so only uppercase "RR" is
                // rejected.
                return new Regex("^((?![R][R]).)*$");
            default:
                throw null;
        }
    }

    public static final CompositeNameValidatorPatterns charsetPattern = new CompositeNameValidatorPatterns(0);
    public static final CompositeNameValidatorPatterns noDoubleSeparatorPattern = new CompositeNameValidatorPatterns(1);
    public static final CompositeNameValidatorPatterns noReservedPattern = new CompositeNameValidatorPatterns(2);

    public CompositeNameValidatorPatterns(int index) {
        super(0);
        this.index = index;
    }

    public final int index;
}
