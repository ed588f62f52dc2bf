/*
 * Immutable value that pairs a country display name with whether a TIN was given for it.
 * CountryAdapter renders one per row, and equality covers both fields.
 */
package app.insights.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class Country {

    public final String country;

    public final boolean isTinProvided;

    public Country(String str, boolean z) {
        Intrinsics.checkParameterIsNotNull(str, "country");
        this.country = str;
        this.isTinProvided = z;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        // The same instance is equal at once; otherwise the other object must be a Country with an
        // equal name and the same flag.
        if (this != obj) {
            if (obj instanceof Country) {
                Country other = (Country) obj;
                if (Intrinsics.areEqual((Object) this.country, (Object) other.country)) {
                    if (this.isTinProvided == other.isTinProvided) {
                        z = true;
                        return z;
                    }
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.country;
        // The hash is the name's hash times 31, plus 1 when a TIN was provided. Equal Countries
        // therefore hash alike, and a null name contributes 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isTinProvided;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Country(country=").append(this.country).append(", isTinProvided=").append(this.isTinProvided).append(")").toString();
    }
}
