/*
 * Validates a start date string against today and a caller-supplied tomorrowCalendar, using the
 * value currently selected in a frequency ChoiceItem. A one-time or unselected frequency may start
 * today. Any other frequency must start no earlier than tomorrowCalendar. On failure, matches
 * rewrites errorMessageId, so errorCode describes the last failed call.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.form.model.Validator;
import app.form.model.Validators;
import app.form.spinner.ChoiceItem;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FrequencyDateRule implements Validator {
  public int errorMessageId = R.string.er_12_021;
  public final ChoiceItem frequencySpinner;
  /**
   * Compared by instant as given; this class never builds, moves or resets it.
   */
  public final Calendar tomorrowCalendar;
  public final String onceString;

  public FrequencyDateRule(ChoiceItem frequencySpinner, Calendar tomorrowCalendar, String onceString) {
    super();
    this.frequencySpinner = frequencySpinner;
    this.tomorrowCalendar = tomorrowCalendar;
    this.onceString = onceString;
  }

  @Override
  public int errorCode() {
    return this.errorMessageId;
  }

  @Override
  public boolean matches(Object obj) {
    String it = (String) obj;
    if (it == null) {
      return false;
    }
    if (it.length() == 0) {
      return false;
    }
    TimeZone eastern = TimeZone.getTimeZone("America/Toronto");
    Date startDate = ExtensionsKt.parseDateString(it, (Locale) null, 1);
    // Uses the device's default zone, so the year, month and day taken below are those the parsed
    // Date shows locally.
    Calendar parsedCalendar = Calendar.getInstance();
    parsedCalendar.setTimeInMillis(startDate.getTime());
    Calendar startDateCalendar = Calendar.getInstance(eastern);
    startDateCalendar.clear();
    startDateCalendar.set(parsedCalendar.get(Calendar.YEAR), parsedCalendar.get(Calendar.MONTH), parsedCalendar.get(Calendar.DAY_OF_MONTH));
    // The chosen calendar day is read in the device zone and placed at midnight in Toronto,
    // so it compares with today in the same zone.
    ExtensionsKt.defaultToMidnight(startDateCalendar);
    startDateCalendar.setTimeZone(eastern);
    Calendar todayCalendar = Calendar.getInstance(eastern);
    ExtensionsKt.defaultToMidnight(todayCalendar);
    // A null selection counts as one-time, so only the today-or-later check applies to it.
    boolean isFrequencyOnce = Intrinsics.areEqual(frequencySpinner.getSelectedValue(), onceString) || frequencySpinner.getSelectedValue() == null;
    if (startDateCalendar.getTimeInMillis() < todayCalendar.getTimeInMillis()) {
      errorMessageId = R.string.er_12_021;
      return false;
    } else if (!isFrequencyOnce && startDateCalendar.getTimeInMillis() < tomorrowCalendar.getTimeInMillis()) {
      errorMessageId = R.string.er_12_022;
      return false;
    } else {
      return true;
    }
  }

  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }
}
