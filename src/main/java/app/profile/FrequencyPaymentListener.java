/*
 * Callbacks a frequency payment view uses to request a date picker and report end-date toggles.
 */
package app.profile;

import java.util.Calendar;

public interface FrequencyPaymentListener {
    void onDateRangeSelected(boolean dateType, Calendar onDate, Calendar fromDate, int dateFieldId, int dateType2);
    void onEndDateToggled(boolean isUntilCancelledSelected);
}
