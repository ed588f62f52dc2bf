/*
 * Caches the title TextView of a SimpleTextItem row, so bind does not search the view tree each
 * time.
 */
package app.form.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public SimpleTextViewHolder(View itemView, int textViewId) {
        super(itemView);
        // findViewById returns null for an id that is not in the layout, which leaves titleView
        // null.
        View view = itemView.findViewById(textViewId);
        this.titleView = (TextView) view;
    }
}
