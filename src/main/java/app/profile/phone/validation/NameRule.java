/*
 * Accepts a non-null string that, upper-cased in the default locale, fully matches the lazily
 * built NameCharsetPattern regex; null fails.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

import java.util.Locale;

public final class NameRule implements Validator {
  public final Lazy namePattern = CollectionUtils.lazy(NameCharsetPattern.INSTANCE);
  
  @Override
  public boolean matches(Object obj) {
    String it = (String) obj;
    if (it != null) {
      Locale locale = Locale.getDefault();
      // Upper-casing lets the uppercase placeholder list catch lowercase input: "na smith" becomes
      // "NA SMITH" and fails, while "ANNA" passes because NA is not a whole word there.
      String upperCase = it.toUpperCase(locale);
      if (((Regex) namePattern.getValue()).matches(upperCase)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }
  
  @Override
  public int errorCode() {
    return R.string.er_04_0019;
  }
}
