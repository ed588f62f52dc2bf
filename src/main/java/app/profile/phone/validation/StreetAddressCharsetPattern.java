/*
 * Supplies a regex that accepts any run, empty included, of letters, digits, listed French
 * accented letters, whitespace, hyphens, apostrophes, periods, commas and slashes.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class StreetAddressCharsetPattern extends Lambda<Regex> implements Function0<Regex> {
  public static final StreetAddressCharsetPattern INSTANCE = new StreetAddressCharsetPattern();

  public StreetAddressCharsetPattern() {
    super(0);
  }

  @Override
  public Regex invoke() {
    Regex regex = new Regex("^[\\d\\-\\s'A-Za-z0-9.,/ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ]*$");
    return regex;
  }
}
