/*
 * Checks the auto-deposit list adapter under Robolectric with two registrations, one active and
 * one under review. Each test builds an adapter whose callback appends every (action,
 * registration) pair to the picked list. The test then sets the adapter's items directly. Rows are
 * made and bound one position at a time through bind, and their text views are read with text. The
 * menu test skips the popup and calls the row's menu listener directly, then checks the order of
 * the recorded picks.
 */
package app.torvidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.ui.PopupRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The auto-deposit list: each registration's row shows its handle, its account and a
 * status label; only some statuses offer the row's menu, and a menu pick reports the row's
 * registration to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TorviDexAdapterTest {

    /**
     * Active registration with an email handle; its row is expected to show the overflow menu.
     */
    private final TorvidexAccountData active = new TorvidexAccountData("sam@example.com", RecipientIdentifierType.EMAIL,
            "acc-1", "No-fee chequing", InteracRegistrationStatus.Active, "AD-1");
    /**
     * Registration under review with a phone handle; its row is expected to hide the overflow
     * menu.
     */
    private final TorvidexAccountData underReview = new TorvidexAccountData("4165550100", RecipientIdentifierType.PHONE_NUMBER,
            "acc-2", "Savings", InteracRegistrationStatus.UnderReview, "AD-2");
    /**
     * Each callback appends an {action, registration} pair, so picks can be checked by index in
     * the order they were made.
     */
    private final List<Object[]> picked = new ArrayList<>();

    /**
     * Makes a new holder with a fresh FrameLayout as parent and view type 0, then binds the
     * position, so each row is checked on its own view.
     */
    private TorviDexAdapter.TorviDexViewHolder bind(TorviDexAdapter adapter, int position) {
        Context context = RuntimeEnvironment.getApplication();
        TorviDexAdapter.TorviDexViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(TorviDexAdapter.TorviDexViewHolder holder, int id) {
        // A missing id or a non-TextView at that id makes this throw rather than return text.
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private TorviDexAdapter adapter() {
        TorviDexAdapter adapter = new TorviDexAdapter((action, data) -> picked.add(new Object[]{action, data}));
        // The items are set after construction, so getItemCount and binding read this two-element
        // list.
        adapter.items = Arrays.asList(active, underReview);
        return adapter;
    }

    @Test
    public void rowsShowHandleAccountAndStatus() {
        TorviDexAdapter adapter = adapter();
        assertEquals(2, adapter.getItemCount());

        TorviDexAdapter.TorviDexViewHolder first = bind(adapter, 0);
        assertEquals("sam@example.com", text(first, ViewIds.torvidex_service_type));
        assertEquals("No-fee chequing", text(first, ViewIds.torvidex_desc));
        // The expected label comes from resources through the row's own context, so the assertion
        // does not depend on the label's wording.
        assertEquals(first.itemView.getContext().getString(R.string.torvidex_status_active_label),
                text(first, ViewIds.torvidex_status_text));
        // An active registration keeps the overflow image visible, which offers the row's menu.
        assertEquals(View.VISIBLE, ((PopupRowView) first.itemView.findViewById(ViewIds.torvidex_view)).overflowImage.getVisibility());

        TorviDexAdapter.TorviDexViewHolder second = bind(adapter, 1);
        assertEquals("4165550100", text(second, ViewIds.torvidex_service_type));
        assertEquals(second.itemView.getContext().getString(R.string.torvidex_status_under_review_label),
                text(second, ViewIds.torvidex_status_text));
        // a registration under review offers no menu
        assertEquals(View.GONE, ((PopupRowView) second.itemView.findViewById(ViewIds.torvidex_view)).overflowImage.getVisibility());
    }

    @Test
    public void menuPicksReportTheRowsRegistration() {
        TorviDexAdapter adapter = adapter();
        TorviDexAdapter.TorviDexViewHolder holder = bind(adapter, 0);
        // The listener gets the holder and registration directly, so no popup has to be shown to
        // test a pick.
        CbrMenuItemClickListener listener = new CbrMenuItemClickListener(holder, active);

        // Delete first and edit second, so picked[0] must be DELETE and picked[1] must be EDIT.
        listener.onMenuItemClick(new RoboMenuItem(R.id.menu_cbr_account_delete));
        listener.onMenuItemClick(new RoboMenuItem(R.id.menu_cbr_account_edit));

        assertEquals(2, picked.size());
        assertSame(TorviDexAdapter.MenuAction.DELETE, picked.get(0)[0]);
        // The pick reports the same registration object the listener was given, not a copy.
        assertSame(active, picked.get(0)[1]);
        assertSame(TorviDexAdapter.MenuAction.EDIT, picked.get(1)[0]);
    }
}
