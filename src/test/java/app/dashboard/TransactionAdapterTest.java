/*
 * Builds a TransactionAdapter over two fixed transactions. It creates and binds one view holder
 * per position under a plain FrameLayout parent, then reads each row's name and amount TextViews.
 * The first transaction has a merchant and the second has a null one, so the two rows cover both
 * sources of the name. The second row also checks that the amount's text color comes from the
 * transaction's color resource.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.dashboard.model.DashboardChequingTransaction;
import app.dashboard.model.TransactionType;
import ca.pcfinancial.bank.R;

/**
 * The latest transactions listed on a dashboard account card: one row per transaction, showing
 * the merchant (or the bank's description when there is none) and the formatted amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransactionAdapterTest {
    @Test
    public void eachRowShowsItsMerchantOrDescriptionAndAmount() {
        Context context = RuntimeEnvironment.getApplication();
        // The first row shows its first argument as the name and its fourth as the amount. The
        // second row's first argument is null, so its second argument, "E-TRANSFER DEPOSIT", is
        // shown instead.
        TransactionAdapter adapter = new TransactionAdapter(Arrays.asList(
                new DashboardChequingTransaction("Corner Grocer", "POS PURCHASE", TransactionType.PURCHASE, "-$12.50", "GROCERY", R.color.black),
                new DashboardChequingTransaction(null, "E-TRANSFER DEPOSIT", TransactionType.DEPOSIT, "$40.00", "", R.color.all_good_green)));
        // The item count equals the number of transactions passed in.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        // Each position gets its own holder, so binding the second row cannot overwrite the first
        // row's views.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);

        assertEquals("Corner Grocer", ((TextView) first.itemView.findViewById(R.id.transaction_item_name)).getText().toString());
        assertEquals("-$12.50", ((TextView) first.itemView.findViewById(R.id.transaction_item_amount)).getText().toString());
        assertEquals("E-TRANSFER DEPOSIT", ((TextView) second.itemView.findViewById(R.id.transaction_item_name)).getText().toString());
        // Compared with the color resolved through the context, because getCurrentTextColor
        // returns a color value rather than a resource id.
        assertEquals(context.getColor(R.color.all_good_green), ((TextView) second.itemView.findViewById(R.id.transaction_item_amount)).getCurrentTextColor());
    }
}
