/*
 * Two constants naming a first and a second navigation button.
 */
package app.ui.common;

public enum NavButton {
    BUTTON_1,
    BUTTON_2,
}
