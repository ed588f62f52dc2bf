package com.garvolia.phoenix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 22 through the main screen's Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    // Job 22: the Home tab shows the customer's accounts with their balances from the server; a
    // goal tapped on the goals card opens its details.
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabShowsTheAccountsAndBalances() {
        JobSession.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup().get();
        View home = main.findViewById(R.id.content_frame);
        for (String accountId : new String[] {"ACC-CHQ-1", "ACC-CC-1"}) {
            JsonObject account = SignedInApp.SERVER.bank().account(accountId);
            String balance = String.format(java.util.Locale.US, "$%,.2f", account.get("balance").getAsBigDecimal());
            for (String shown : new String[] {account.get("accountNickname").getAsString(), balance}) {
                assertNotNull("no " + shown, SignedInApp.poll(() -> SignedInApp.withText(home, shown)));
            }
        }
        SignedInApp.tap(main, SignedInApp.SERVER.bank().account("ACC-GOAL-1").get("goalName").getAsString());
        assertEquals(com.garvolia.phoenix.goals.detail.GoalDetailsActivity.class.getName(), SignedInApp.nextStarted(main).getComponent().getClassName());
    }
}
