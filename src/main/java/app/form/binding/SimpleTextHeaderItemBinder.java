/*
 * Renders SimpleTextHeaderItem rows into TextHeaderViewHolders. bind picks the title text, sets it
 * on the holder's TextView and installs a click listener tied to the item. The caller supplies
 * both layout ids: one for the adapter and one for the holder.
 */
package app.form.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseRenderer;
import app.form.header.SimpleTextHeaderItem;
import app.form.ui.text.TextHeaderViewHolder;

public final class SimpleTextHeaderItemBinder extends BaseRenderer {
    public final int layoutResId;
    public final int holderLayoutResId;

    public SimpleTextHeaderItemBinder(int layoutResId, int holderLayoutResId) {
        super(SimpleTextHeaderItem.class);
        this.layoutResId = layoutResId;
        this.holderLayoutResId = holderLayoutResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new TextHeaderViewHolder(view, this.holderLayoutResId);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        SimpleTextHeaderItem simpleTextHeaderItem = (SimpleTextHeaderItem) item;
        TextHeaderViewHolder textHeaderViewHolder = (TextHeaderViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(simpleTextHeaderItem, "item");
        Intrinsics.checkParameterIsNotNull(textHeaderViewHolder, "viewholder");
        String str = simpleTextHeaderItem.titleText;
        // A non-zero titleTextResId overrides titleText and is resolved through the item view's
        // context; titleText is used only when the resource id is 0.
        if (simpleTextHeaderItem.titleTextResId != 0) {
            View view = textHeaderViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "viewholder.itemView");
            str = view.getContext().getString(simpleTextHeaderItem.titleTextResId);
        }
        // The listener is replaced on every bind so that a recycled row forwards clicks to the
        // item it now shows rather than the previous one.
        textHeaderViewHolder.itemView.setOnClickListener(new SimpleTextHeaderClickListener(simpleTextHeaderItem));
        // With no title, the TextView is cleared so a recycled row shows no earlier title.
        if (str != null) {
            textHeaderViewHolder.textView.setText(str);
        } else {
            textHeaderViewHolder.textView.setText("");
        }
    }
}
