/*
 * Exercises SelectContactAdapter with a hand-filled listItems list: a header, the contact's name,
 * then an Email and a Mobile category, each followed by one entry. It checks the row count and
 * each row kind's view type. It binds rows through bound, as a RecyclerView would, and taps the
 * phone entry to see which entries end up selected.
 */
package app.interac.selectcontact.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adding an Interac contact from the device's contacts: the picker lists the contact's
 * name and its emails and numbers, and picking one entry selects it alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectContactAdapterTest {

    /**
     * Creates a holder for the view type at this position under a throwaway FrameLayout parent,
     * then binds it, so the row gets layout params and its item's data.
     */
    private RecyclerView.ViewHolder bound(SelectContactAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void pickingAnEntrySelectsItAlone() {
        SelectContactAdapter adapter = new SelectContactAdapter();
        ContactListItem.Info email = new ContactListItem.Info("sam@example.com", "Email", true);
        ContactListItem.Info phone = new ContactListItem.Info("4165550100", "Mobile", false);
        adapter.listItems.add(ContactListItem.Header.INSTANCE);
        adapter.listItems.add(new ContactListItem.Name("Sam Lee"));
        adapter.listItems.add(new ContactListItem.Category("Email"));
        adapter.listItems.add(email);
        adapter.listItems.add(new ContactListItem.Category("Mobile"));
        adapter.listItems.add(phone);

        assertEquals(6, adapter.getItemCount());
        // Each row kind maps to its own view type: header 0, category 1, entry 2, name 3.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(2, adapter.getItemViewType(3));

        RecyclerView.ViewHolder phoneRow = bound(adapter, 5);
        RecyclerView.ViewHolder nameRow = bound(adapter, 1);
        assertEquals("Sam Lee", ((SelectContactAdapter.NameViewHolder) nameRow).nameTextView.getText().toString());
        // each row is as tall as its words, not the screen, and only an entry shows a radio button
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, nameRow.itemView.getLayoutParams().height);
        assertEquals(null, nameRow.itemView.findViewById(ca.pcfinancial.bank.R.id.select_radio_button));
        // The click goes through the bound phone row's itemView. The email entry was built with
        // true and the phone entry with false, yet afterwards only the phone entry is selected.
        phoneRow.itemView.performClick();

        assertTrue(phone.selected);
        assertFalse(email.selected);
    }
}
