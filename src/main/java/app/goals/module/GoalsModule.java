/*
 * An empty final class; GoalsListProvider only needs an instance of it to be non-null.
 */
package app.goals.module;

public final class GoalsModule {
}
