/*
 * Renders SimpleTextHeaderItem rows with a caller-supplied layout and title TextView id. bind
 * takes the title from a string resource or from the literal text, then wires clicks to the item's
 * callback.
 */
package app.form.items;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;

public final class SimpleTextHeaderDelegate extends BaseRenderer {
    public final int layoutResId;
    /**
     * Id of the TextView within the layout, handed to each SimpleTextHeaderViewHolder.
     */
    public final int textHeaderResId;

    public SimpleTextHeaderDelegate(int layoutResId, int textResId) {
        super(SimpleTextHeaderItem.class);
        this.layoutResId = layoutResId;
        this.textHeaderResId = textResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        return new SimpleTextHeaderViewHolder(view, this.textHeaderResId);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object model, RecyclerView.ViewHolder holder) {
        String title;
        SimpleTextHeaderItem item = (SimpleTextHeaderItem) model;
        SimpleTextHeaderViewHolder viewHolder = (SimpleTextHeaderViewHolder) holder;
        // A nonzero titleResId takes precedence; otherwise item.title is used, and it may be null.
        if (item.titleResId != 0) {
            Context ctx = viewHolder.itemView.getContext();
            title = ctx.getString(item.titleResId);
        } else {
            title = item.title;
        }
        // Unlike SimpleTextDelegate, this sets the listener on the title view only, so taps
        // elsewhere in the row do not reach the item's callback.
        viewHolder.titleView.setOnClickListener(new SimpleTextHeaderClickListener(item));
        // A null title leaves the view's previous text in place on a recycled holder.
        if (title != null) {
            viewHolder.titleView.setText(title);
        }

    }
}
