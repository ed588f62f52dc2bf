/*
 * Renders a flat list of ContactListItem rows in a RecyclerView and lets a click mark only the
 * clicked Info row as selected, as a radio group would. getItemViewType maps each row class to a
 * code from 0 to 3. onCreateViewHolder inflates the matching layout and holder for that code, and
 * onBindViewHolder fills the holder from the row at the bound position. The public listItems list
 * is the only state: the caller fills it, and the click handler mutates Info rows in place and
 * then refreshes every row.
 */
package app.interac.selectcontact.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import app.dashboard.model.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter never adds or removes rows itself. The owner fills this list and must notify the
     * adapter after changing its contents.
     */
    public final ArrayList<ContactListItem> listItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must match the branches in onCreateViewHolder. For example, an Info row
        // yields 2, which inflates the info layout with an InfoViewHolder.
        ContactListItem contactListItem = this.listItems.get(position);
        if (contactListItem instanceof ContactListItem.Header) {
            return 0;
        }
        if (contactListItem instanceof ContactListItem.Category) {
            return 1;
        }
        if (contactListItem instanceof ContactListItem.Info) {
            return 2;
        }
        if (contactListItem instanceof ContactListItem.Name) {
            return 3;
        }
        // This is reached only when a ContactListItem subclass has no branch above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_contact_info_header_view, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_contact_info_category_view, parent, false);
            viewHolder = new CategoryViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_contact_info_info_view, parent, false);
            viewHolder = new InfoViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_contact_info_name_view, parent, false);
            viewHolder = new NameViewHolder(view);
        } else {
            // This fires for any viewType that getItemViewType cannot produce.
            throw new IllegalArgumentException("unsupported viewType");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The header shows fixed string text and reads nothing from listItems.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).titleTextView.setText(R.string.interac_manage_contact_header);
        } else if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            ContactListItem contactListItem = this.listItems.get(position);
            TextView textView = categoryViewHolder.titleTextView;
            // This guards against binding a holder to a position whose row kind no longer matches
            // the view type the holder was created for.
            if (contactListItem instanceof ContactListItem.Category) {
                textView.setText(((ContactListItem.Category) contactListItem).infoCategory);
            } else {
                throw new IllegalArgumentException("incorrect list item type");
            }
        } else if (viewHolder instanceof InfoViewHolder) {
            // Selects the clicked info entry and deselects all others
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Each row index is compared with the position captured when this holder was
                    // last bound. The listener therefore reflects that bind until the holder is
                    // bound again.
                    Iterator<ContactListItem> iterator = SelectContactAdapter.this.listItems.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        ContactListItem item = iterator.next();
                        int nextIndex = index + 1;
                        // This guards against the running index overflowing past
                        // Integer.MAX_VALUE. throwIndexOverflow throws, so the following throw
                        // null is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Non-Info rows are skipped but still advance the index, so the index
                        // stays equal to adapter positions. With rows [Header, Category, Name,
                        // Category, Info, Info], clicking position 5 sets row 4 to false and row 5
                        // to true.
                        if (item instanceof ContactListItem.Info) {
                            ((ContactListItem.Info) item).selected = index == position;
                        }
                        index = nextIndex;
                    }
                    // A full refresh redraws the previously selected row as unchecked wherever it
                    // sits, without the adapter tracking which row that was.
                    SelectContactAdapter.this.notifyDataSetChanged();
                }
            };
            InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
            ContactListItem contactListItem = this.listItems.get(position);
            TextView dataTextView = infoViewHolder.dataTextView;
            boolean isInfo = contactListItem instanceof ContactListItem.Info;
            // The row at this position must be an Info, because an InfoViewHolder is only created
            // for view type 2.
            if (!isInfo) {
                throw new IllegalArgumentException("incorrect list item type");
            }
            ContactListItem.Info info = (ContactListItem.Info) contactListItem;
            dataTextView.setText(info.data);
            TextView descTextView = infoViewHolder.descTextView;
            if (!isInfo) {
                throw new IllegalArgumentException("incorrect list item type");
            }
            descTextView.setText(info.description);
            RadioButton selectRadioButton = infoViewHolder.selectRadioButton;
            if (!isInfo) {
                throw new IllegalArgumentException("incorrect list item type");
            }
            selectRadioButton.setChecked(info.selected);
            // The listener is replaced on every bind, so a recycled holder uses its current
            // position rather than the one from its earlier row.
            infoViewHolder.itemView.setOnClickListener(clickListener);
        } else if (viewHolder instanceof NameViewHolder) {
            NameViewHolder nameViewHolder = (NameViewHolder) viewHolder;
            ContactListItem contactListItem = this.listItems.get(position);
            TextView nameTextView = nameViewHolder.nameTextView;
            if (!(contactListItem instanceof ContactListItem.Name)) {
                throw new IllegalArgumentException("incorrect list item type");
            }
            nameTextView.setText(((ContactListItem.Name) contactListItem).name);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;

        public HeaderViewHolder(View view) {
            super(view);
            // Child views are looked up once at creation, so binding does no view searching. The
            // id must exist in the header layout, or this field is null.
            titleTextView = (TextView) view.findViewById(R.id.select_contact_title_text_view);
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;

        public CategoryViewHolder(View view) {
            super(view);
            titleTextView = (TextView) view.findViewById(R.id.select_contact_category_title);
        }
    }

    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView dataTextView;
        public final TextView descTextView;
        /**
         * The checked state mirrors Info.selected. Selection changes through the click listener on
         * the whole row view.
         */
        public final RadioButton selectRadioButton;

        public InfoViewHolder(View view) {
            super(view);
            dataTextView = (TextView) view.findViewById(R.id.data_text_view);
            // All three ids must exist in the info layout, or the matching fields are null and
            // binding fails.
            descTextView = (TextView) view.findViewById(R.id.description_text_view);
            selectRadioButton = (RadioButton) view.findViewById(R.id.select_radio_button);
        }
    }

    public static final class NameViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameTextView;

        public NameViewHolder(View view) {
            super(view);
            nameTextView = (TextView) view.findViewById(R.id.name_text_view);
        }
    }
}
