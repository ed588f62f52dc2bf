/*
 * Validates a string as exactly five digits using a lazily compiled PostalCodePattern. errorCode
 * returns the id given at construction, which is 0 with the no-argument constructor.
 */
package app.profile.phone.validation;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.Lazy;
import kotlin.text.Regex;

public final class PostalCodeRule implements Validator<String> {
  public final int errorMessageId;
  public final Lazy zipPattern;

  public PostalCodeRule(int errorMessageId) {
    this.errorMessageId = errorMessageId;
    this.zipPattern = CollectionUtils.lazy(PostalCodePattern.INSTANCE);
  }

  @Override
  public boolean matches(String obj) {
    boolean inRange = false;
    String it = (String) obj;
    if (it != null)
      inRange = (it.length() >= 5 && it.length() <= 10);
    if (inRange)
      return ((Regex) zipPattern.getValue()).matches(it);
    return false;
  }
  
  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }
  
  @Override
  public int errorCode() {
    return errorMessageId;
  }

  public PostalCodeRule() {
    this(0);
  }
}
