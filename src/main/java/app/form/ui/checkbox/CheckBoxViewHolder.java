/*
 * Row holder that looks up its check box by the given resource id, once at construction.
 */
package app.form.ui.checkbox;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckBoxViewHolder
        extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public CheckBoxViewHolder(
            int checkBoxResId, @NonNull View itemView) {
        super(itemView);
        View checkBox = itemView.findViewById(checkBoxResId);
        // The cast throws if the found view is not a CheckBox; an id absent from the layout leaves
        // the field null.
        this.checkBox = (CheckBox) checkBox;
    }
}
