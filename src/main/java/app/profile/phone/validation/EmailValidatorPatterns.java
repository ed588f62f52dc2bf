/*
 * Builds the two e-mail regexes by concatenating the owning EmailValidator's pattern strings
 * around an escaped @. The index chooses the plain or the dotted local part.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class EmailValidatorPatterns extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The owner must be an EmailValidator, or invoke throws ClassCastException.
                return new Regex(((EmailValidator)this.owner).localPartPattern + "\\@" + ((EmailValidator)this.owner).domainPattern + ((EmailValidator)this.owner).topLevelDomainPattern);
            case 1:
                return new Regex(((EmailValidator)this.owner).dottedLocalPartPattern + "\\@" + ((EmailValidator)this.owner).domainPattern + ((EmailValidator)this.owner).topLevelDomainPattern);
            default:
                // Any index other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public final int index;
    public final Object owner;

    public EmailValidatorPatterns(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
