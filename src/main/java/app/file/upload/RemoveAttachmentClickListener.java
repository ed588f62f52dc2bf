/*
 * Click handler for an attachment row's remove control. It drops that position's item from the
 * adapter list, notifies the adapter, and calls the holder's empty listener once no items remain.
 */
package app.file.upload;

import android.view.View;

public final class RemoveAttachmentClickListener implements View.OnClickListener {
    public final AttachmentAdapter.AttachmentViewHolder  holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.holder.getPosition();
        this.holder.adapter.items.remove(position);
        this.holder.adapter.onItemRemoved(position);
        if (this.holder.adapter.items.isEmpty()) {
            this.holder.emptyItemListener.invoke();
        }
    }

    public RemoveAttachmentClickListener(AttachmentAdapter.AttachmentViewHolder holder) {
        this.holder = holder;
    }
}
