/*
 * Callback reporting that a toggle was switched on or off.
 */
package app.ui.common;

public interface ToggleListener {
    void onToggled(boolean enabled);
}
