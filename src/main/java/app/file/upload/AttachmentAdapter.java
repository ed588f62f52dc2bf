/*
 * Shows attachment names in a RecyclerView, one row per string in the shared items list, each row
 * with a remove button. onCreateViewHolder inflates a row and builds an AttachmentViewHolder.
 * onBindViewHolder sets the name and attaches a RemoveAttachmentClickListener. That listener
 * deletes the row's entry from items, notifies the adapter, and calls emptyItemListener once the
 * list is empty. The list passed to the constructor is held by reference, so the caller and the
 * adapter see the same removals.
 */
package app.file.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. getItemCount and binding read it directly, so any outside change to it
     * must be followed by a notify call.
     */
    public final ArrayList<String> items;
    /**
     * Called by the remove listener when removing a row leaves no items.
     */
    public final Function0<Unit> emptyItemListener;

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView removeButton;
        public final Function0<Unit> emptyItemListener;
        /** The adapter whose row this is. */
        public final AttachmentAdapter adapter = AttachmentAdapter.this;

        public AttachmentViewHolder(View v, Function0<Unit> emptyItemListener) {
            super(v);
            Intrinsics.checkNotNullParameter(v,  "itemView");
            Intrinsics.checkNotNullParameter(emptyItemListener, "emptyItemListener");
            this.emptyItemListener = emptyItemListener;
            View findViewById = v.findViewById(R.id.attachment_item_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.attachment_item_name)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = v.findViewById(R.id.attachment_item_remove_image);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…chment_item_remove_image)");
            this.removeButton = (ImageView) findViewById2;
        }
    }

    /** Removes the clicked row and reports when no attachment is left. */
    public final class RemoveAttachmentClickListener implements View.OnClickListener {
        private final AttachmentViewHolder viewHolder;
        public RemoveAttachmentClickListener(AttachmentViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 while the row is being removed or laid out, and
            // items.remove(-1) would throw. The early return drops such a click, for example a
            // quick second tap on a row that is already going.
            int position = viewHolder.getAdapterPosition();
            if (position == -1) return;
            // The entry must be removed before notifyItemRemoved so the adapter's count already
            // matches when RecyclerView asks. With three names, tapping position 1 leaves two rows
            // and no callback. Tapping the last remaining row brings the count to 0 and fires
            // emptyItemListener.
            items.remove(position);
            notifyItemRemoved(position);
            if (AttachmentAdapter.this.getItemCount() == 0) {
                emptyItemListener.invoke();
            }
        }
    }

    public AttachmentAdapter(ArrayList<String> list, Function0<Unit> emptyItemListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(emptyItemListener, "emptyItemListener");
        this.items = list;
        this.emptyItemListener = emptyItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_message_attachment, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // Each holder gets a RemoveAction wrapping this adapter, so invoking it reaches the
        // adapter's emptyItemListener.
        return new AttachmentViewHolder(inflate, new RemoveAction(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by onCreateViewHolder.
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        String item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        viewHolder.nameText.setText(item);
        // A fresh listener is set on each bind, and it reads the holder's position at click time
        // rather than the bound position.
        viewHolder.removeButton.setOnClickListener(new RemoveAttachmentClickListener(viewHolder));
    }

    /** The row at position has left items. */
    public final void onItemRemoved(int position) {
        // Only notifies RecyclerView; the caller must already have removed the entry from items.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
