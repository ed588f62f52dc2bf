package app.insights.adapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.math.BigDecimal;

import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.insights.home.InsightsActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 132 and 133: spending by category from the card's transactions on the server. */
@RunWith(RobolectricTestRunner.class)
public class InsightsJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    /** A grocery purchase of the test's own on the card, then the signed-in app. */
    private static void spendOnTheCard() {
        JobRun.signIn();
        JsonObject spent = JobRun.server().bank().post(JobRun.server().bank().account("ACC-CC-1"), new BigDecimal("-84.20"),
                "PURCHASE", "Groceries", "Fresh Market");
        spent.addProperty("merchantCategoryGroupCode", "GROCERY");
        spent.addProperty("merchantCategoryGroupLabel", "Groceries");
    }

    private static InsightsFragment shown(FragmentActivity screen, String tag) {
        InsightsFragment insights = JobRun.poll(() -> (InsightsFragment) screen.getSupportFragmentManager().findFragmentByTag(tag));
        assertNotNull("no insights", insights);
        InsightsAdapter rows = JobRun.poll(() -> insights.getOffersAdapter());
        assertNotNull("no spending shown", rows);
        assertTrue(rows.dataSource.getRowCount() > 1);
        return insights;
    }

    // Job 132: the main screen's Insights tab, tapped once Home has loaded, lists the spending by
    // category.
    @Test
    public void analyseSpending() {
        spendOnTheCard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
        String chequing = JobRun.server().bank().account("ACC-CHQ-1").get("accountNickname").getAsString();
        assertNotNull(JobRun.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), chequing)));
        main.findViewById(R.id.insight).performClick();
        shown(main, "SELECTED_MAIN_FRAGMENT_TAG");
    }

    // Job 133: Insights opened for the card shows the card's spending under its name.
    @Test
    public void openInsightsForOneAccount() {
        spendOnTheCard();
        InsightsActivity screen = Robolectric.buildActivity(InsightsActivity.class,
                InsightsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "ACC-CC-1")).setup().get();
        InsightsFragment insights = shown(screen, "insightsFragment");
        String card = JobRun.server().bank().account("ACC-CC-1").get("accountNickname").getAsString();
        assertNotNull("not the card", JobRun.poll(() -> SignedInApp.withText(insights.accountSelectionView, card)));
    }
}
