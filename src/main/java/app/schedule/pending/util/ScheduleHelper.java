/*
 * Declares an empty final class with no members in this package.
 */
package app.schedule.pending.util;

public final class ScheduleHelper {}
