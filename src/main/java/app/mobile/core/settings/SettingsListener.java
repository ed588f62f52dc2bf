/*
 * Callbacks from settings rows: a row click, or a switch toggle made by the user.
 */
package app.mobile.core.settings;

public interface SettingsListener {

    void onSettingClick(SettingType type);

    void onSettingToggled(SettingType type, boolean isChecked);
}
