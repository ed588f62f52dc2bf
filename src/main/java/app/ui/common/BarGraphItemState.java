/*
 * The three display states a BarGraphItem can be set to.
 */
package app.ui.common;

public enum BarGraphItemState {
    DEFAULT,
    SELECTED,
    UNSELECTED,
}
