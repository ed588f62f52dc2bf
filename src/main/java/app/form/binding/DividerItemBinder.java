/*
 * Renders DividerItem rows as plain views whose background is the item's color. newHolder wraps
 * the inflated view in an EmptyViewHolder, getLayoutId supplies the layout chosen at construction,
 * and bind paints the color on every bind, so a recycled view always takes the current item's
 * color.
 */
package app.form.binding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseRenderer;
import app.form.divider.DividerItem;
import app.form.ui.empty.EmptyViewHolder;

public final class DividerItemBinder extends BaseRenderer {
    /**
     * Layout resource handed to the adapter through getLayoutId; set once by the constructor.
     */
    public int layoutResId;

    public DividerItemBinder(int layoutResId) {
        super(DividerItem.class);
        this.layoutResId = layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        return new EmptyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        DividerItem dividerItem = (DividerItem) item;
        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(dividerItem, "item");
        Intrinsics.checkParameterIsNotNull(emptyViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(dividerItem, "item");
        View view = emptyViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // dividerColor is read as a color resource id and resolved against the view's own context.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), dividerItem.dividerColor));
    }
}
