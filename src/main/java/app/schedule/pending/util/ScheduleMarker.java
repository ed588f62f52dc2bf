/*
 * Declares an empty interface with no methods to implement.
 */
package app.schedule.pending.util;

public interface ScheduleMarker {}
