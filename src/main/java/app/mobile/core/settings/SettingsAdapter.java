/*
 * RecyclerView adapter for the profile settings list. It builds a fixed five-row list in the
 * constructor, inflates one row layout per holder and binds each row's texts, switch and listeners
 * from its SettingItem. Clicks and user switch toggles reach the SettingsListener given to the
 * constructor by way of the holder.
 */
package app.mobile.core.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;

import java.util.List;

public final class SettingsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final SettingsListener listener;
    /**
     * Rows in display order: personal information, travel notification, trusted devices, change
     * password, rate us. Nothing here changes the list after construction.
     */
    public final List<SettingItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_profile_setting_item, parent, false);
        return new SettingsAdapter.SettingViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsAdapter.SettingViewHolder vh = (SettingsAdapter.SettingViewHolder) holder;
        final SettingItem item = items.get(position);
        // Listeners are recreated on every bind, so a recycled holder reports the item now at its
        // position.
        vh.itemView.setOnClickListener(new ItemClickListener(vh, item));
        vh.titleView.setText(item.type.titleRes);
        vh.descriptionView.setText(item.type.supportingRes);
        vh.onOffSwitch.setVisibility(item.switchVisibility);
        // setChecked runs while the listener from the previous bind is still attached; its
        // isPressed guard keeps that change from being reported as a toggle.
        vh.onOffSwitch.setChecked(item.checked);
        vh.onOffSwitch.setOnCheckedChangeListener(new ItemCheckListener(vh, item));
    }

    public SettingsAdapter(Context context, SettingsListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        // Mask 6 hides every switch and leaves it unchecked.
        SettingItem[] initialItems = new SettingItem[]{new SettingItem(SettingType.PERSONAL_INFORMATION, 0, false, 6), new SettingItem(SettingType.TRAVEL_NOTIFICATION, 0, false, 6),
        new SettingItem(SettingType.MANAGE_TRUSTED_DEVICES, 0, false, 6), new SettingItem(SettingType.CHANGE_PASSWORD, 0, false, 6)};

        List<SettingItem> list = kotlin.collections.ArraysKt.toMutableList(initialItems);
        list.add(new SettingItem(SettingType.RATE_US, 0, false, 6));
        this.items = list;
    }

    public static final class SettingViewHolder extends RecyclerView.ViewHolder {

        public final SettingsListener listener;
        public final Switch onOffSwitch;
        public final TextView titleView;
        public final TextView descriptionView;

        /**
         * Views are looked up once per holder, so the layout must contain onOffSwitch, title and
         * description with these widget types.
         */
        public SettingViewHolder(View itemView, SettingsListener listener) {
            super(itemView);
            this.listener = listener;
            View view = itemView.findViewById(R.id.onOffSwitch);
            this.onOffSwitch = (Switch) view;
            view = itemView.findViewById(R.id.title);
            this.titleView = (TextView) view;
            view = itemView.findViewById(R.id.description);
            this.descriptionView = (TextView) view;
        }
    }
}
