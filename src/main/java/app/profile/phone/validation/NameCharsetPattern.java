/*
 * Builds NameRule's regex: 2 to 30 letters, including listed French accented ones, digits, _, + or
 * -, with apostrophes and whitespace allowed after the first character, and placeholder words such
 * as NA or N/A rejected when they stand as whole words.
 */
package app.profile.phone.validation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class NameCharsetPattern extends Lambda<Regex> implements Function0<Regex> {
  public static final NameCharsetPattern INSTANCE = new NameCharsetPattern();

  public NameCharsetPattern() {
    super(0);
  }

  @Override
  public Regex invoke() {
    return new Regex("(?=[a-zA-Z0-9ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ_+-])(?=['a-zA-Z0-9ÀàÂâÄäÇçÉéÈèÊêËëÎîÏïÔôÛûÙùÜüŸÿÆæŒœ\\s_+-]*$)(?!.*\\b(NOT APLICABLE|NOT APPLICABLE|NOT APPLIABLE|NOT ALLOWED|NA|N/A|n/a|N\\.A|N\\.A\\.|N\\\\A)\\b).{2,30}$");
  }
}
