/*
 * Two calendar date limits: blocking future dates or blocking past dates.
 */
package app.calendar;

public enum DateRestriction {
   DISABLE_FUTURE,
   DISABLE_PAST;
}
