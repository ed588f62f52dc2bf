/*
 * Validates an address line with two lazily compiled patterns. The first is a character whitelist
 * applied to the input as given. The second is a PO box blocker built from
 * ExtensionsKt.getPoBoxPatterns and applied to the upper-cased input. Both must match, null fails,
 * and an empty string passes both.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.util.List;
import java.util.Locale;

public final class StreetAddressRule implements Validator, AddressPatterns {
  public final Lazy allowedCharsPattern = CollectionUtils.lazy(StreetAddressCharsetPattern.INSTANCE);
  public final Lazy blockedWordsPattern = CollectionUtils.lazy(new Function0<Regex>() {

    // Matches only input that contains none of the PO box patterns.
    @Override
    public Regex invoke() {
      List<String> poBoxPatterns = ExtensionsKt.getPoBoxPatterns();
      // Each list entry is inserted as a raw regex alternative, and the lookahead is tested before
      // every character, so a match starting anywhere fails the whole input. Because . does not
      // match line breaks, an input containing a newline also fails.
      String poBoxPatternsStr = AppUtils.joinParts("^((?!", CollectionsKt.joinToString(poBoxPatterns, "|", "", "", -1, "...", null), ").)*$");
      Regex regex = new Regex(poBoxPatternsStr, RegexOption.IGNORE_CASE);
      return regex;
    }
  });

  @Override
  public boolean matches(Object obj) {
    String it = (String) obj;
    if (it == null) {
      return false;
    }
    Regex regex = (Regex) allowedCharsPattern.getValue();
    boolean allowedChars = regex.matches(it);
    Regex regex2 = (Regex) blockedWordsPattern.getValue();
    Locale locale = Locale.getDefault();
    String upperCase = it.toUpperCase(locale);
    boolean noBlockedWords = regex2.matches(upperCase);
    return allowedChars && noBlockedWords;
  }

  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }

  @Override
  public int errorCode() {
    return R.string.er_04_0005;
  }
}
