/*
 * Five goal transition kinds as plain constants carrying no data.
 */
package app.dashboard.model;

public enum GoalTransition {
    SHARED_ELEMENT,
    ADD_UP,
    ENTER_LEFT,
    ADD_LEFT,
    NONE;
}
