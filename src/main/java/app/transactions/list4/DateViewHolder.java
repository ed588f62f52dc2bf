package app.transactions.list4;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateTextView;

    /**
     * The date label is looked up once. The marker argument is not read and may be null.
     */
    public DateViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
        this.dateTextView = (TextView) view.findViewById(ViewIds.dateTextView);
    }


    /**
     * Inflates the date row (the view type is its layout id) without attaching it, because
     * RecyclerView adds it itself.
     */
    public static DateViewHolder create(ViewGroup parent, int layoutId) {
        return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), null);
    }
}
