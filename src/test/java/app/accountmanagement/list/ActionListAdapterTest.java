/*
 * Builds an ActionListAdapter over a header, the nickname item and a card item, and checks that
 * each position's view type is its kind's layout resource. It then creates and binds the nickname
 * row in a themed parent, checks its title, and clicks it to confirm that the listener receives
 * NICKNAME.
 */
package app.accountmanagement.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account management menu: each row kind gets its layout, and a tapped row hands its type on. */
@RunWith(RobolectricTestRunner.class)
public class ActionListAdapterTest {
    /**
     * Null until onItemTypeClicked runs; JUnit makes a fresh instance for each test, so the check
     * before the click starts from null.
     */
    private AccountManageItemType clicked;

    private final AccountManageItemListener listener = new AccountManageItemListener() {
        @Override
        public void onItemTypeClicked(AccountManageItemType itemType) {
            clicked = itemType;
        }

        // Card clicks are ignored; this test only taps the nickname row.
        @Override
        public void onCardItemClicked(CardJO card, View view) {
        }
    };

    @Test
    public void rowsTakeTheLayoutOfTheirKindAndATappedRowReportsItsType() {
        ActionListAdapter adapter = new ActionListAdapter(Arrays.asList(
                new AccountListItem.HeaderItem(R.string.fentetix_cta),
                AccountManageItems.nicknameItem,
                new AccountListItem.CardItem(new CardJO())), listener);
        // View types are the layout resource ids themselves, so each position maps straight to the
        // layout its row inflates.
        assertEquals(R.layout.view_transaction_type_header_item, adapter.getItemViewType(0));
        assertEquals(R.layout.view_account_management_item, adapter.getItemViewType(1));
        assertEquals(R.layout.list_item_manage_cards, adapter.getItemViewType(2));

        // The list's rows inflate in the screen's themed context.
        FrameLayout parent = new FrameLayout(new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        assertEquals(parent.getContext().getString(R.string.nickname_cta),
                ((TextView) holder.itemView.findViewById(app.ids.ViewIds.title)).getText().toString());
        // Binding alone must not report a click.
        assertNull(clicked);
        // The click goes to the whole row view, not to a child inside it.
        holder.itemView.performClick();
        assertEquals(AccountManageItemType.NICKNAME, clicked);
    }
}
