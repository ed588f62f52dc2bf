/*
 * Supplies the two name regexes as zero-argument Kotlin lambdas. The index of each shared instance
 * chooses the pattern when invoke runs.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class NameValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A non-whitespace set character first, then one or more set characters, so at
                // least two in all.
                return new Regex("^[\\d\\-'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ][\\d\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]+$");
            case 1:
                // Rejects any two adjacent characters from - , / . ' and space.
                return new Regex("^(?!.*[-,/.' ]{2}).*$");
            default:
                throw null;
        }
    }

    public static final NameValidatorPatterns charsetPattern = new NameValidatorPatterns(0);
    public static final NameValidatorPatterns noDoubleSeparatorPattern = new NameValidatorPatterns(1);

    public NameValidatorPatterns(int index) {
        super(0);
        this.index = index;
    }

    public final int index;
}
