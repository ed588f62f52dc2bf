package app.transactions.list4;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TryAgainViewHolder extends RecyclerView.ViewHolder {
    public final Button tryAgainButton;

    /**
     * The button is looked up once. The marker argument is not read and may be null.
     */
    public TryAgainViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
        this.tryAgainButton = (Button) view.findViewById(ViewIds.buttonTryAgain);
    }
}
