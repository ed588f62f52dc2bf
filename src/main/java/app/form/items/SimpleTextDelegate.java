/*
 * Renders SimpleTextItem rows in a RecyclerView, using a caller-supplied layout and the id of the
 * TextView inside it. bind resolves the title, attaches a click listener to the whole row and sets
 * the text.
 */
package app.form.items;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;

public final class SimpleTextDelegate extends BaseRenderer {
    public final int layoutResId;
    /**
     * View id of the title TextView, handed to each SimpleTextViewHolder so it can look the view
     * up.
     */
    public final int textResId;

    public SimpleTextDelegate(int layoutResId, int textResId) {
        super(SimpleTextItem.class);
        this.layoutResId = layoutResId;
        this.textResId = textResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        return new SimpleTextViewHolder(view, this.textResId);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object model, RecyclerView.ViewHolder holder) {
        String title;
        SimpleTextItem item = (SimpleTextItem) model;
        SimpleTextViewHolder viewHolder = (SimpleTextViewHolder) holder;
        // A nonzero resource id takes precedence over the literal title; an id of 0 falls back to
        // item.title.
        if (item.titleResId != 0) {
            Context ctx = viewHolder.itemView.getContext();
            title = ctx.getString(item.titleResId);
        } else {
            title = item.title;
        }
        viewHolder.itemView.setOnClickListener(new SimpleTextClickListener(item));
        // When neither source gives a title, the text view keeps whatever text a recycled holder
        // showed before.
        if (title != null) {
            viewHolder.titleView.setText(title);
        }

    }
}
