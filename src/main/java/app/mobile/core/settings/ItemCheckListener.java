/*
 * Reports user toggles of a settings row's switch to the holder's listener, together with the
 * bound row's setting type.
 */
package app.mobile.core.settings;

import android.widget.CompoundButton;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsAdapter.SettingViewHolder holder;
    public final SettingItem item;

    public ItemCheckListener(SettingsAdapter.SettingViewHolder holder, SettingItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // isPressed filters out programmatic changes, such as setChecked during binding, so only
        // touches are reported.
        if (view.isPressed()) {
            holder.listener.onSettingToggled(item.type, isChecked);
        }
    }
}
