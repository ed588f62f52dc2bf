/*
 * Supplies a regex that accepts zero to six digits 0 to 9, so the empty string matches too.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class SixDigitPattern extends Lambda<Regex> implements Function0<Regex> {
  public static final SixDigitPattern INSTANCE = new SixDigitPattern();

  public SixDigitPattern() {
    super(0);
  }

  @Override
  public Regex invoke() {
    return new Regex("^[0-9]{0,6}$");
  }
}
