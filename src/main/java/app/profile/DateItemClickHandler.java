/*
 * Click handler for the date items of a frequency payment view. It picks the selected date,
 * earliest allowed date, day range and request code for the start or end field and passes them to
 * the view's listener. When no listener is set, the click does nothing.
 */
package app.profile;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView;

import app.form.items.ResourceHeaderItem;

public final class DateItemClickHandler extends Lambda implements Function1 {
  @Override
  public Object invoke(Object item) {
    ResourceHeaderItem dateItem = (ResourceHeaderItem) item;

    Intrinsics.checkParameterIsNotNull(dateItem, "dateItem");
    boolean dateType;
    Calendar selectedDate;
    Calendar minDate;
    int maxRangeDays;
    int requestCode;
    // Any item other than startDateField is treated as the end date.
    boolean isStartDate = Intrinsics.areEqual(dateItem, this.view.startDateField);
    boolean frequencyIsOnce = this.view.isOnce;
    if(isStartDate) {
      selectedDate = this.view.getStartDate();
      dateType = false;
      // A one-time payment may start today in the view's time zone; a recurring one starts
      // tomorrow at the earliest.
      if(frequencyIsOnce) {
        minDate = Calendar.getInstance(this.view.timeZone);
        Intrinsics.checkExpressionValueIsNotNull(minDate, "Calendar.getInstance(timeZone)");
      } else {
        minDate = this.view.tomorrowCalendar;
        Intrinsics.checkExpressionValueIsNotNull(minDate, "tomorrowCalendar");
      }

      requestCode = 72;
      maxRangeDays = 365;
    } else {
      // The end date cannot precede the start date. Example: the end field sends true, the end
      // date, the start date, 730 and 73, in the listener's argument order.
      selectedDate = this.view.getEndDate();
      minDate = this.view.getStartDate();
      dateType = true;
      requestCode = 73;
      maxRangeDays = 730;
    }

    FrequencyPaymentListener listener = this.view.listener;
    if(listener != null) {
      listener.onDateRangeSelected(dateType, selectedDate, minDate, maxRangeDays, requestCode);
    }

    return Unit.INSTANCE;
  }

  public DateItemClickHandler(FrequencyPaymentRecyclerView view) {
    super(1);
    this.view = view;
  }

  public final FrequencyPaymentRecyclerView view;
}
