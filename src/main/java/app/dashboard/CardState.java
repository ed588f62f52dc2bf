/*
 * The four states a dashboard card can be in.
 */
package app.dashboard;

public enum CardState {
    NONE,
    NORMAL,
    LOADING,
    ERROR
}
