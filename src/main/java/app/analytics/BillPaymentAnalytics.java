/*
 * Reports the bill payment confirmation screen as one screen state, turning the chosen same-day,
 * recurring, frequency and end-date options into cd.* text values. A missing option becomes an
 * empty string rather than being left out of the map.
 */
package app.analytics;

import app.profile.EndDateOption;
import app.profile.FrequencyOption;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Analytics for paying bills.
 */
public final class BillPaymentAnalytics {
  public static final BillPaymentAnalytics INSTANCE = new BillPaymentAnalytics();

  public final void trackBillPayment(AnalyticsManager analyticsManager,
                                     boolean samedayvolue,
                                     boolean recurringvalue,
                                      FrequencyOption subFlowSelectedFrequency,
                                     EndDateOption subFlowSelectedEndType,
                                     String recurringSpan) {


    String recurringsubFlowSelectedFrequency;
    if (subFlowSelectedFrequency != null) {
      // Frequency is matched by its position in the enum
      int ordinal = subFlowSelectedFrequency.ordinal();
      // Reordering FrequencyOption's constants would change these labels; ordinal 0, or any
      // ordinal above 3, reports an empty frequency.
      if (ordinal == 1) {
        recurringsubFlowSelectedFrequency = "weekly";
      } else if (ordinal == 2) {
        recurringsubFlowSelectedFrequency = "bi-weekly";
      } else if (ordinal == 3) {
        recurringsubFlowSelectedFrequency = "monthly";
      } else {
        recurringsubFlowSelectedFrequency = "";
      }
    } else {
      recurringsubFlowSelectedFrequency = "";
    }

      // UNTIL_CANCELLED reports "indefinite", any other end option "enddate", and no option an
      // empty string.
      String recurringsubFlowselectedEndType = subFlowSelectedEndType != null
          ? subFlowSelectedEndType == EndDateOption.UNTIL_CANCELLED ? "indefinite" : "enddate"
          : "";
        // Booleans are sent as "true" or "false"; empty labels are blank values, which
        // AnalyticsManagerImpl.trackState filters out of extras.
        analyticsManager.trackState(new ScreenAppearAnalyticsData(
            "android:bill payment:pay a bill:confirmation",
            "android:bill payment:pay a bill:confirmation", "bill payment", "pay a bill", "pay a bill",
            MapsKt.mapOf(new Pair("cd.sameday", String.valueOf(samedayvolue)),
                new Pair("cd.recurring", String.valueOf(recurringvalue)),
                new Pair("cd.recurringFrequency", recurringsubFlowSelectedFrequency),
                new Pair("cd.recurringEndType", recurringsubFlowselectedEndType),
                new Pair("cd.recurringSpan", recurringSpan != null ? recurringSpan : ""))));
    }
}
