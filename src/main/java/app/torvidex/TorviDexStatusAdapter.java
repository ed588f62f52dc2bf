package app.torvidex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ExtensionsKt;

/** Adapter that lists auto deposit statuses as title and description pairs. */
public final class TorviDexStatusAdapter extends RecyclerView.Adapter {

    /** The title and description pairs displayed by this adapter. Must be set before use. */
    public List<Pair<String, String>> listItems;

    /** View holder for auto deposit list items that displays the title and description texts. */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        /** Text view on the top of the view holder that displayed the title of the status item. */
        public final TextView titleView;
        /**
         * Text view on the bottom of the view holder that displayed the description of the status
         * item.
         */
        public final TextView descriptionView;

        /**
         * Initializes and constructs a view holder with passed view.
         *
         * @param view A view containing a layout from view_auto_deposit_status_list.xml for the list
         *     item.
         */
        public StatusViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.auto_deposit_status_list_title);
            descriptionView = (TextView) view.findViewById(R.id.auto_deposit_status_list_description);
        }
    }

    /**
     * Throws if listItems has not been set. There is no empty default.
     */
    @Override
    public int getItemCount() {
        List<Pair<String, String>> listItems = this.listItems;
        if (listItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listItems");
            throw null;
        }
        return listItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_auto_deposit_status_list, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only StatusViewHolder instances are expected, since onCreateViewHolder creates no other
        // type.
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        List<Pair<String, String>> listItems = this.listItems;
        if (listItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listItems");
            throw null;
        }
        // The position must be within listItems. The first value of each pair is the title and the
        // second is the description.
        Pair<String, String> item = listItems.get(position);
        String title = item.getFirst();
        String description = item.getSecond();
        TextView titleView = holder.titleView;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "titleTV");
        titleView.setText(ExtensionsKt.formatText(title));
        TextView descriptionView = holder.descriptionView;
        Intrinsics.checkExpressionValueIsNotNull(descriptionView, "descriptionTV");
        descriptionView.setText(ExtensionsKt.formatText(description));
    }
}
