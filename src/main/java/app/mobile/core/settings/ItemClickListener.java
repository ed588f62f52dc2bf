/*
 * Forwards a click on a settings row to the holder's listener as onSettingClick with the bound
 * item's type. The item is fixed when the row is bound, so each bind creates a fresh listener.
 */
package app.mobile.core.settings;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final SettingsAdapter.SettingViewHolder holder;
    public final SettingItem item;

    public ItemClickListener(SettingsAdapter.SettingViewHolder holder, SettingItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        SettingsListener listener = holder.listener;
        SettingType type = item.type;

        listener.onSettingClick(type);
    }
}
