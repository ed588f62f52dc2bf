/*
 * Renders QuickPayItem rows. newHolder wraps the inflated view in a QuickPayItemViewHolder. bind
 * copies the item's checked value, title and subtitle into that holder and installs an
 * ItemClickListener. On each click that listener flips the holder's checked field first and then
 * reports both states to the item, so the holder and the item take part in every toggle.
 */
package quickpay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import app.adapter.BaseRenderer;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPayItemDelegate extends BaseRenderer {
    public QuickPayItemDelegate() {
        super(QuickPayItem.class);
    }

    @Override
    public int getLayoutId() {
        return ca.pcfinancial.bank.R.layout.quick_payment_item;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new QuickPayItemViewHolder(view);
    }

    @Override
    public void bind(Object obj, RecyclerView.ViewHolder viewHolder) {
        QuickPayItem quickPayItem = (QuickPayItem) obj;
        QuickPayItemViewHolder quickPayItemViewHolder = (QuickPayItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quickPayItem, "item");
        Intrinsics.checkNotNullParameter(quickPayItemViewHolder, "holder");
        String title = quickPayItem.title;
        String subtitle = quickPayItem.subtitle;
        // The value must not be null, or the check fails, so the item has to hold true or false
        // before it is bound.
        Object checkedValue = quickPayItem.valueBox.value;
        Intrinsics.checkExpressionValueIsNotNull(checkedValue, "item.value");
        quickPayItemViewHolder.setChecked(((Boolean) checkedValue).booleanValue());
        View view = quickPayItemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // The title and subtitle views are looked up by id on every bind rather than cached in the
        // holder.
        View findViewById = view.findViewById(ViewIds.quick_payment_item_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.quick_payment_item_title");
        TextView textView = (TextView) findViewById;
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.quick_payment_item_title");
        textView.setText(title);
        View view2 = quickPayItemViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        View findViewById2 = view2.findViewById(ViewIds.quick_payment_item_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.quick_payment_item_subtitle");
        TextView textView2 = (TextView) findViewById2;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.quick_payment_item_subtitle");
        textView2.setText(subtitle);
        // A new listener on every bind replaces the old one, tying the reused holder to the item
        // it now shows.
        quickPayItemViewHolder.itemView.setOnClickListener(new ItemClickListener(quickPayItemViewHolder, quickPayItem));
    }
}
