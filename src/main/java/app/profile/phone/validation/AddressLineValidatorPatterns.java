/*
 * Supplies the address-line regexes as zero-argument Kotlin lambdas. The two shared instances
 * differ only by index, which selects the pattern when invoke runs. Each invoke compiles a new
 * Regex.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class AddressLineValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Two alternatives: optional whitespace then 1 to 40 set characters, or exactly
                // one character that is not 0, which may lie outside the set.
                return new Regex("^(\\s*[\\d\\s\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]{1,40}|[^0])$");
            case 1:
                return new Regex("^[\\d\\-\\s'A-Za-z0-9./,ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]{0,40}$");
            default:
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    public static final AddressLineValidatorPatterns notLeadingZeroPattern = new AddressLineValidatorPatterns(0);
    public static final AddressLineValidatorPatterns charsetOnlyPattern = new AddressLineValidatorPatterns(1);

    public AddressLineValidatorPatterns(int index) {
        super(0);
        this.index = index;
    }

    public final int index;
}
