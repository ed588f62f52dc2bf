/*
 * Each setting kind carries a title and a supporting-text string resource, which the adapter sets
 * on a row's two text views. The constant order here is not the row order, which the adapter lists
 * itself.
 */
package app.mobile.core.settings;

import ca.pcfinancial.bank.R;

public enum SettingType {
    PERSONAL_INFORMATION(R.string.personal_info_nav, R.string.personal_info_supporting),
    CHANGE_PASSWORD(R.string.change_password_nav, R.string.change_password_nav_supporting),
    MANAGE_TRUSTED_DEVICES(R.string.trusted_devices_nav, R.string.trusted_devices_nav_supporting),
    TRAVEL_NOTIFICATION(R.string.travel_notice_nav, R.string.travel_notice_nav_supporting),
    RATE_US(R.string.rate_nav, R.string.rate_nav_supporting);

    public final int titleRes;
    public final int supportingRes;

    private SettingType(int titleRes, int supportingRes) {
        this.titleRes = titleRes;
        this.supportingRes = supportingRes;
    }
}
