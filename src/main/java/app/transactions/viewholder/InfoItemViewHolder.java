/*
 * Binds a row showing a label, an optional value and an optional info icon that opens a tooltip
 * dialog. The constructor finds the three views once. bind reads string resources through the item
 * view's context and builds a TooltipClickListener carrying the prepared message and the item to
 * the list's TransactionActionsListener. LabelItem is the immutable data for one row, and a
 * tooltipTitle of 0 means the row has no tooltip.
 */
package app.transactions.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ids.ViewIds;
import app.transactions.list2.TransactionActionsListener;
import app.util.AppUtils;

public final class InfoItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * These lookups are not null-checked, so a missing id surfaces only inside bind.
     */
    public final TextView titleView;
    public final TextView valueSubtitleView;
    public final ImageView iconView;

    public InfoItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        this.titleView = (TextView) view2.findViewById(ViewIds.info_item_title);
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
        this.valueSubtitleView = (TextView) view3.findViewById(ViewIds.info_item_value_subtitle);
        View view4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
        this.iconView = (ImageView) view4.findViewById(ViewIds.info_item_icon);
    }

    /**
     * Shows the item's label (its argument filled in), its value (the row hides it when there is
     * none) and the info icon, whose tap shows the tooltip through the list's listener.
     */
    public final void bind(LabelItem item, TransactionActionsListener listener) {
        Context context = this.itemView.getContext();
        String label = context.getString(item.label);
        // label must be a valid string resource, or getString throws. A non-null labelArgs is
        // wrapped in a one-element array; with null, the resource string is shown unchanged.
        this.titleView.setText(item.labelArgs != null ? e.f.a.b.e.s.d.a(label, new String[]{item.labelArgs}) : label);
        this.valueSubtitleView.setText(item.value);
        // Visibility is set on every bind, so a recycled row that showed a value hides it when the
        // new item has none.
        this.valueSubtitleView.setVisibility(item.value != null ? View.VISIBLE : View.GONE);
        // Only tooltipTitle is tested. A nonzero title therefore needs a valid tooltipMessage
        // resource as well, or the getString call below throws.
        if (item.tooltipTitle != 0) {
            String message = context.getString(item.tooltipMessage);
            if (item.tooltipMessageArgs != null) {
                message = e.f.a.b.e.s.d.a(message, new String[]{item.tooltipMessageArgs});
            }
            // The message is built now. The tooltip title is read from resources only when the
            // icon is tapped.
            this.iconView.setOnClickListener(new TooltipClickListener(context, message, this, item, listener));
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the listener keeps a recycled row from opening the previous item's tooltip.
            this.iconView.setOnClickListener(null);
            this.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Data for an item with a label, an optional value and a tooltip.
     */
    public static final class LabelItem {
        /**
         * String resource id. The mask never changes it.
         */
        public final int label;
        public final String labelArgs;
        public final String value;
        /**
         * String resource id, or 0. A value of 0 makes bind hide the icon and skip the tooltip.
         */
        public final int tooltipTitle;
        /**
         * String resource id, read by bind only when tooltipTitle is nonzero.
         */
        public final int tooltipMessage;
        public final String tooltipMessageArgs;

        @Override
        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof LabelItem) {
                    LabelItem labelItem = (LabelItem) p1;
                    if (this.label == labelItem.label && Intrinsics.areEqual(this.labelArgs, labelItem.labelArgs) && Intrinsics.areEqual(this.value, labelItem.value) && this.tooltipTitle == labelItem.tooltipTitle && this.tooltipMessage == labelItem.tooltipMessage && Intrinsics.areEqual(this.tooltipMessageArgs, labelItem.tooltipMessageArgs)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.label * 31;
            String str = this.labelArgs;
            int i2 = 0;
            // Uses the same 31-multiplier scheme over all six fields in declaration order, with
            // nulls counting as 0.
            int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.value;
            int hashCode2 = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.tooltipTitle) * 31) + this.tooltipMessage) * 31;
            String str3 = this.tooltipMessageArgs;
            if (str3 != null) {
                i2 = str3.hashCode();
            }
            return hashCode2 + i2;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.startBuilder("LabelItem(label=");
            builder.append(this.label);
            builder.append(", labelArgs=");
            builder.append(this.labelArgs);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(", tooltipTitle=");
            builder.append(this.tooltipTitle);
            builder.append(", tooltipMessage=");
            builder.append(this.tooltipMessage);
            builder.append(", tooltipMessageArgs=");
            return AppUtils.finishBuilder(builder, this.tooltipMessageArgs, ")");
        }

        // Bits 2, 4 and 0x20 of the mask make the label args, value and tooltip message args default to null.
        public LabelItem(int label, String labelArgs, String value, int tooltipTitle, int tooltipMessage, String tooltipMessageArgs, int defaultsMask) {
            // Mask 0x26 (0x20|4|2) nulls all three optional strings. Bits for the three int fields
            // have no effect.
            labelArgs = (defaultsMask & 2) != 0 ? null : labelArgs;
            value = (defaultsMask & 4) != 0 ? null : value;
            tooltipMessageArgs = (defaultsMask & 0x20) != 0 ? null : tooltipMessageArgs;
            this.label = label;
            this.labelArgs = labelArgs;
            this.value = value;
            this.tooltipTitle = tooltipTitle;
            this.tooltipMessage = tooltipMessage;
            this.tooltipMessageArgs = tooltipMessageArgs;
        }
    }
}
