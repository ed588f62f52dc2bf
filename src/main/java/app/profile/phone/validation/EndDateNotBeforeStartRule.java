/*
 * Checks that an end date string falls strictly after the date held by a linked start item.
 * matches reads the start item's value on each call and sets errorMessageId according to why the
 * check failed, so errorCode describes the most recent failing call and should be read after
 * matches.
 */
package app.profile.phone.validation;

import ca.pcfinancial.bank.R;

import app.form.items.ResourceHeaderItem;
import app.form.model.Validator;
import app.form.model.Validators;
import app.util2.ExtensionsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EndDateNotBeforeStartRule implements Validator {
  /**
   * Starting code; matches switches it to the equal-dates code or restores this one.
   */
  public int errorMessageId = R.string.er_08_0015;

  public final ResourceHeaderItem startDate;

  public EndDateNotBeforeStartRule(ResourceHeaderItem startDate) {
    super();
    this.startDate = startDate;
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
    Date endDateValue = ExtensionsKt.parseDateString(it, (Locale) null, 1);
    Calendar endDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/Toronto"));
    // Read at each call, so the check always uses the start item's current value, cast to String.
    Object value = this.startDate.valueHolder.value;
    Date startDateValue = ExtensionsKt.parseDateString((String) value, (Locale) null, 1);
    Calendar startDateCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/Toronto"));
    endDateCalendar.setTime(endDateValue);
    startDateCalendar.setTime(startDateValue);
    // Equal instants fail with their own code, so the end must be strictly later. The calendars'
    // zone does not change getTimeInMillis, which returns the instant passed to setTime.
    if (endDateCalendar.getTimeInMillis() == startDateCalendar.getTimeInMillis()) {
      errorMessageId = R.string.er_12_024;
      return false;
    } else if (endDateCalendar.getTimeInMillis() >= startDateCalendar.getTimeInMillis()) {
      return true;
    } else {
      errorMessageId = R.string.er_08_0015;
      return false;
    }
  }

  @Override
  public int errorCode() {
    return this.errorMessageId;
  }

  @Override
  public boolean isValid() {
    return Validators.isValid(this);
  }
}
