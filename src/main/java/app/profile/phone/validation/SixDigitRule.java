/*
 * Accepts a non-null string of at most six digits, checked by a lazily compiled SixDigitPattern.
 * Null fails, and the empty string passes.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

public final class SixDigitRule implements Validator {
  public final Lazy digitsPattern = CollectionUtils.lazy(SixDigitPattern.INSTANCE);

  @Override
  public boolean matches(Object obj) {
    String it = (String) obj;
    if (it != null) {
      // Example: "012345" passes, while "1234567" and "12a" fail.
      return ((Regex) digitsPattern.getValue()).matches(it);
    }
    return false;
  }

  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }

  @Override
  public int errorCode() {
    return R.string.er_04_0021;
  }
}
