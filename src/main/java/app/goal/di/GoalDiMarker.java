/*
 * Declares an empty interface with no members in the goal DI package.
 */
package app.goal.di;

public interface GoalDiMarker {
}
