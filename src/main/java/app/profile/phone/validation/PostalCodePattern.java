/*
 * Supplies, when PostalCodeRule's lazy first asks for it, a regex that matches exactly five digits
 * and nothing else.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class PostalCodePattern extends Lambda<Regex> implements Function0<Regex> {
  public static final PostalCodePattern INSTANCE = new PostalCodePattern();

  public PostalCodePattern() {
    super(0);
  }

  @Override
  public final Regex invoke() {
    Regex regex = new Regex("(^\\d{5}$)");
    return regex;
  }
}
