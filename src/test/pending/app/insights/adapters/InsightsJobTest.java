package app.insights.adapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

import com.google.gson.JsonObject;
import jobs.JobRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 132. Waits: the insights read the zone rules through ThreeTenABP, whose TZDB.dat asset is not
 * in the Robolectric resource apk (the pom packages no AAR assets), so ZoneId.systemDefault() fails.
 */
@RunWith(RobolectricTestRunner.class)
public class InsightsJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    // Job 132: the Insights tab (as the main screen's navigator opens it) loads the card's
    // transactions from the server and lists the spending by category.
    @Test
    public void analyseSpending() {
        JobRun.signIn();
        JsonObject spent = JobRun.server().bank().post(JobRun.server().bank().account("ACC-CC-1"), new BigDecimal("-84.20"),
                "PURCHASE", "Groceries", "Fresh Market");
        spent.addProperty("merchantCategoryGroupCode", "GROCERY");
        spent.addProperty("merchantCategoryGroupLabel", "Groceries");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InsightsFragment insights = new InsightsFragment();
        Bundle args = new Bundle();
        args.putString("PRE_SELECTED_ACCOUNT_ID_BUNDLE_KEY", "ACC-CC-1");
        insights.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, insights).commitNow();

        InsightsAdapter rows = JobRun.poll(() -> insights.getOffersAdapter());
        assertNotNull("no spending shown", rows);
        assertTrue(rows.dataSource.getRowCount() > 1);
    }
}
