/*
 * Holds the try-again button of the pagination error row; the constructor finds the button by id,
 * and the holder sets no click listener itself.
 */
package app.transactions.list4;

import android.view.View;
import android.widget.Button;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ca.pcfinancial.bank.R;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TryAgainViewHolder extends RecyclerView.ViewHolder {
    public final Button tryAgainButton;

    public TryAgainViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
        // findViewById returns null when the layout has no view with that id, and tryAgainButton
        // is then null.
        this.tryAgainButton = (Button) view.findViewById(ViewIds.buttonTryAgain);
    }

    /**
     * Inflates the pagination error row without attaching it, because RecyclerView adds it itself.
     */
    public static TryAgainViewHolder create(ViewGroup parent) {
        return new TryAgainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pagination_error, parent, false), null);
    }
}
