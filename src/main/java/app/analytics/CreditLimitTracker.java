/*
 * Reports the new credit limit entry screen under one of two state names, choosing the
 * pre-approved variant only when a positive offer amount is given.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics for the new credit limit entry screen (with or without a preapproved offer).
 */
public final class CreditLimitTracker {
  public static final CreditLimitTracker INSTANCE = new CreditLimitTracker();

  public final void trackCreditLimit(Integer preApprovedCreditLimit, AnalyticsManager analyticsManager) {
    // Null, zero and negative amounts all take the plain state with no extras.
    if (preApprovedCreditLimit == null || preApprovedCreditLimit <= 0) {
      CreditLimitTracker.this.trackState("android:card management:credit limit:new credit limit entry", "android:card management:credit limit:new credit limit entry", null, analyticsManager);
    } else {
      String string = String.valueOf(preApprovedCreditLimit.intValue());
      HashMap<String, String> stringStringMap = new HashMap<>();
      // E.g. an offer of 5000 is sent as the text "5000".
      stringStringMap.put("cd:preapprovedcreditLimit",string);
      CreditLimitTracker.this.trackState("android:card management:credit limit:new credit limit entry pre-approved", "android:card management:credit limit:new credit limit entry pre-approved", stringStringMap, analyticsManager);
    }
  }

  /**
   * Both variants share these categories; only the state name, page name and extras differ.
   */
  public final void trackState(String stateName, String pageName, Map<String, String> extras, AnalyticsManager analyticsmanager) {
    analyticsmanager.trackState(new ScreenAppearAnalyticsData(stateName, pageName, "card management", "credit limit", "credit limit", extras));
  }
}
