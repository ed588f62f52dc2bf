/*
 * An empty interface declaring no methods; implementing it adds no behavior.
 */
package app.goals.module;

public interface GoalsDependencies {
}
