/*
 * Declares an empty final class; GoalsMapProvider requires a non-null instance of it.
 */
package app.goal.di;

public final class GoalDiModule {
}
