/*
 * Declares two goal image kinds, CUSTOM and DEFAULT.
 */
package app.goal.edit;

public enum GoalImageType {
    CUSTOM,
    DEFAULT
}
