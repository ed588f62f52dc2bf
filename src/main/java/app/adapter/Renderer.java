package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one kind of list item: the layout it inflates, the holder it makes of that layout, and how
 * an item is bound to the holder.
 */
public interface Renderer {
    /**
     * Whether this renderer draws the given item.
     */
    boolean canRender(Object item);

    int getLayoutId();

    RecyclerView.ViewHolder newHolder(View view);

    void bind(Object item, RecyclerView.ViewHolder holder);
}
