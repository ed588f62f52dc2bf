/*
 * Row holder for a hint spinner that is handed in rather than looked up in the item view; the
 * field is not final, so it can be replaced later.
 */
package app.form.ui.spinner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lormelix.ui_components.hintspinner.HintSpinner;

public class SpinnerViewHolder
        extends RecyclerView.ViewHolder {
    public HintSpinner spinner;

    public SpinnerViewHolder(@NonNull HintSpinner spinner,
                             @NonNull View itemView) {
        super(itemView);
        this.spinner = spinner;
    }
}
