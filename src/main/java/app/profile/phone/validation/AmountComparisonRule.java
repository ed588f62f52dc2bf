/*
 * Validates a text amount against fixed bounds. matches parses the string to a BigDecimal and
 * applies the chosen ComparisonType, and errorCode always reports the id given at construction.
 * The short constructor delegates to the full one with a mask of 0 and blank input not allowed.
 */
package app.profile.phone.validation;

import app.dashboard.model.CollectionUtils;
import app.form.model.Validator;
import app.form.model.Validators;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

/**
 * Compares a parsed amount with threshold, and with upperThreshold for RANGE, cents included. A
 * missing threshold counts as 0, except in RANGE, where a missing bound fails.
 */
public final class AmountComparisonRule implements Validator {
  public final int errorMessageId;
  public final ComparisonType comparison;
  /**
   * Neither bound is final, so a bound changed here takes effect on the next matches call.
   */
  public BigDecimal threshold;

  public BigDecimal upperThreshold;
  public final boolean allowBlank;

  /**
   * RANGE is inclusive at both ends and reads both bounds; every other constant reads threshold
   * alone.
   */
  public enum ComparisonType {
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    EQUALS,
    RANGE
  }

  // Bits set in defaultsMask mark the arguments left at their default values.
  public AmountComparisonRule(int errorMessageId, BigDecimal threshold, ComparisonType comparison, BigDecimal upperThreshold, boolean allowBlank, int defaultsMask) {
    // With defaultsMask 10 (bits 2 and 8), both bounds become null whatever was passed; bit 16
    // forces allowBlank to false. No other bit is read here.
    BigDecimal threshold2 = (defaultsMask & 2) != 0 ? null : threshold;
    BigDecimal upperThreshold2 = (defaultsMask & 8) != 0 ? null : upperThreshold;
    boolean allowBlank2 = (defaultsMask & 16) != 0 ? false : allowBlank;
    this.errorMessageId = errorMessageId;
    this.threshold = threshold2;
    this.comparison = comparison;
    this.upperThreshold = upperThreshold2;
    this.allowBlank = allowBlank2;
  }
  
  @Override
  public boolean matches(Object obj) {
    String it = (String) obj;
    // With allowBlank, a null or whitespace-only string passes at once; without it, null and empty
    // strings fall through to the final false.
    if (!allowBlank || (it != null && !StringsKt.isBlank(it))) {
      boolean rules = false;
      if (it != null) {
        if (!(it.length() == 0)) {
          rules = true;
        }
        if (rules) {
          BigDecimal decimal = CollectionUtils.parseDecimal(it);
          if (decimal == null)
            return true;

          // compared with its cents: "10.50" is more than 10
          BigDecimal amount = decimal;
          switch (comparison) {
            case GREATER_THAN:  
              return amount.compareTo(threshold != null ? threshold : BigDecimal.ZERO) > 0;
            case GREATER_THAN_EQUALS:
              return amount.compareTo(threshold != null ? threshold : BigDecimal.ZERO) >= 0;
            case LESS_THAN:
              return amount.compareTo(threshold != null ? threshold : BigDecimal.ZERO) < 0;
            case LESS_THAN_EQUALS:
              return amount.compareTo(threshold != null ? threshold : BigDecimal.ZERO) <= 0;
            case EQUALS:
              return amount.compareTo(threshold != null ? threshold : BigDecimal.ZERO) == 0;
            case RANGE:
              BigDecimal bigDecimal = threshold;
              BigDecimal valueOf = bigDecimal;
              BigDecimal upper = upperThreshold;
              if (valueOf != null)
                  if (upper != null) {
                    BigDecimal upperValue = upper;
                    // Example: threshold 10 and upperThreshold 20 accept 10 and 20 but reject 9.99
                    // and 20.01.
                    if (valueOf.compareTo(amount) <= 0 && upperValue.compareTo(amount) >= 0)
                      return true;
                  }
              return false;
            default:
              // Every constant has a case above, so this throw is reached only if a constant is
              // added without a matching case.
              throw new NoWhenBranchMatchedException();

          }
        }
      }

      return false;
    }
    return true;
  }

  @Override
  public int errorCode() {
    return errorMessageId;
  }

  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }

  /** A rule that does not accept a blank amount. */
  public AmountComparisonRule(int errorMessageId, BigDecimal threshold, ComparisonType comparison, BigDecimal upperThreshold) {
    this(errorMessageId, threshold, comparison, upperThreshold, false, 0);
  }
}
