/*
 * Lists the messages of one thread in a RecyclerView, one row per message in list order. Each
 * row's view type is a layout resource id. Business messages and most customer messages use a
 * plain layout; the customer's last message may instead take the dispute layout or the five-label
 * layout, chosen by the thread subtype. onCreateViewHolder inflates that id and picks the matching
 * holder. onBindViewHolder passes each holder the avatar and username read once in the
 * constructor, the thread, its message, the status and the attachment listener.
 */
package app.messages.thread;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.thread.ThreadListListener;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.MessageResponse;
import com.garvolia.phoenix.api.swagger.models.Thread;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class ThreadAdapter extends RecyclerView.Adapter {
    public final ThreadListListener attachmentSelectedListener;
    public final Bitmap avatar;
    public final String customerId;
    public final DocumentStatus status;
    public final List<MessageResponse> messages;
    public final int lastCustomerMessageIndex;
    public final Thread thread;

    public ThreadAdapter(Thread thread, List<? extends MessageResponse> list, DocumentStatus status, ThreadListListener attachmentSelectedListener) {
        super();
        this.thread = thread;
        // The given list is stored by reference, so later changes to it show through getItemCount
        // and binding.
        this.messages = (List<MessageResponse>) list;
        this.status = status;
        this.attachmentSelectedListener = attachmentSelectedListener;
        this.customerId = App.component.settingsStore().getUsername();
        this.avatar = App.component.userRepository.get().loadSavedImage();
        // Index of the last message sent by the customer, or -1 if there is none.
        ListIterator listIterator = list.listIterator(list.size());
        int index = -1;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            } else if (Objects.equals(((MessageResponse) listIterator.previous()).isSentByCustomer(), Boolean.TRUE)) {
                // When walking back from the end, previous() returns the item at nextIndex(), so
                // this is that message's index. Example: for [business, customer, business] the
                // walk checks index 2, then finds index 1.
                index = listIterator.nextIndex();
                break;
            }
        }
        this.lastCustomerMessageIndex = index;
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ThreadItemHolder) holder).bind(this.avatar, this.customerId, this.thread, messages.get(position), this.status, this.attachmentSelectedListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ThreadItemHolder threadDetailHolder;
        // The view type is itself the layout resource id, so it is inflated directly.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        switch (viewType) {
            // The business and customer layouts share one holder type, and any other layout falls
            // back to it too.
            case R.layout.view_thread_content_business:
                threadDetailHolder = new ThreadItemHolder.PlainMessageHolder(view);
                return threadDetailHolder;
            case R.layout.view_thread_content_customer:
                threadDetailHolder = new ThreadItemHolder.PlainMessageHolder(view);
                return threadDetailHolder;
            case R.layout.view_thread_content_dispute:
                threadDetailHolder = new ThreadItemHolder.DisputeHolder(view);
                return threadDetailHolder;
            case R.layout.view_thread_content_five_labels:
                threadDetailHolder = new ThreadItemHolder.ThreadDetailHolder(view);
                return threadDetailHolder;
            default:
                threadDetailHolder = new ThreadItemHolder.PlainMessageHolder(view);
                return threadDetailHolder;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.messages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemViewType(int position) {
        // Only messages sent by the customer can get the customer layout or a special layout; all
        // others get the business layout.
        Boolean sentByCustomer = messages.get(position).isSentByCustomer();
        if (sentByCustomer.booleanValue()) {
            // Earlier customer messages always use the plain customer layout; only the last one
            // depends on the subtype.
            if (position != this.lastCustomerMessageIndex) {
                return R.layout.view_thread_content_customer;
            }
            Thread.SubtypeEnum subtype = this.thread.getSubtype();
            if (subtype == null) {
                return R.layout.view_thread_content_customer;
            }
            // The thread subtype picks the layout of the customer's last message.
            int ordinal = subtype.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                return R.layout.view_thread_content_dispute;
            }
            if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                return R.layout.view_thread_content_five_labels;
            }
            // Ordinal 6 falls through to the business layout even though the customer sent the
            // message; ordinal 5 and any ordinal above 6 keep the customer layout.
            if (ordinal != 6) {
                return R.layout.view_thread_content_customer;
            }
        }
        return R.layout.view_thread_content_business;
    }
}
