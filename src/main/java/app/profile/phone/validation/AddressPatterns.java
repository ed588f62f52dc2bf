/*
 * Holds one shared regex through a holder singleton: lowercase text that opens with nw, ne, sw or
 * se, followed by 1 to 38 letters, digits, spaces, periods, slashes or hyphens.
 */
package app.profile.phone.validation;

import kotlin.text.Regex;

public interface AddressPatterns {
  public static final AddressPatternHolder $$INSTANCE = AddressPatternHolder.INSTANCE;
  final class AddressPatternHolder {
    public static final AddressPatternHolder INSTANCE = new AddressPatternHolder();
    public static final Regex directionPattern = new Regex("^(nw|ne|sw|se)(?=.*[a-z0-9./\\-\\s])[a-z0-9. /\\-]{1,38}$");
  }
}
