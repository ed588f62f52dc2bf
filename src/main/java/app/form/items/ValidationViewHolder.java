package app.form.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvolia.phoenix.ui.ValidationRow;

import app.ui.common.ValidationState;

/**
 * Row of one password criterion: its text and whether it is met. The row layout
 * (custom_form_validation_item) is a ValidationRow.
 */
public final class ValidationViewHolder extends RecyclerView.ViewHolder {
    public final ValidationRow row;

    public ValidationViewHolder(View itemView) {
        super(itemView);
        this.row = (ValidationRow) itemView;
    }

    public void bindState(int messageResId, ValidationState state) {
        row.setText(messageResId);
        row.updateState(state);
    }
}
