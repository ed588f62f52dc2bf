package com.garvolia.phoenix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 22 through the main screen's Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    // Job 22: the Home tab shows the customer's accounts with their balances from the server; a
    // goal tapped on the goals card opens its details. The dashboard offer's card shows the offer's
    // phrase; its button records the customer's acceptance at the server.
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabShowsTheAccountsAndBalances() {
        // signed in through the login screen, which also fetches the customer's offers
        com.garvolia.phoenix.login.LoginActivity login = JobSession.loginScreen();
        JobSession.type(login.findViewById(R.id.login_username_input_view), "jordan.lee");
        JobSession.type(login.findViewById(R.id.login_password_input_view), "Maple-2024");
        JobSession.tap(login.findViewById(R.id.login_sign_in_button));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(login)).setup().get();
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
        JsonObject offer = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        JsonObject presentation = offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject();
        String phrase = presentation.getAsJsonObject("mediaPhrases").get("2").getAsString();
        try {
            // the user scrolls the grid down to its last card, the offer's
            androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recyclerView);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            assertNotNull("no offer phrase", SignedInApp.poll(() -> SignedInApp.withText(home, phrase)));
            SignedInApp.tap(main, presentation.getAsJsonObject("moreInfo").get("0").getAsString());
            assertNotNull("offer not accepted", SignedInApp.poll(() -> "Acceptance".equals(offer.get("lastOfferStatus").getAsString()) ? offer : null));
        } finally {
            offer.addProperty("lastOfferStatus", "NEW");
        }
    }
}
