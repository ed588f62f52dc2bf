/*
 * Row holder for a header that finds its TextView by the given resource id at construction.
 */
package app.form.ui.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TextHeaderViewHolder
        extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextHeaderViewHolder(@NonNull View itemView,
                                int simpleTextHeaderResId) {
        super(itemView);
        View simpleHeader = itemView.findViewById(simpleTextHeaderResId);
        // Throws ClassCastException if that view is not a TextView; an id absent from the layout
        // leaves textView null.
        textView = (TextView) simpleHeader;
    }
}
