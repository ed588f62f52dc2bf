package com.garvolia.phoenix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dashboard through the main screen's Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    /**
     * Signed in through the login screen, which also fetches the customer's offers: the main
     * screen. A phone that keeps the user from an earlier sign-in asks for the password alone.
     */
    public static MainActivity signedIn() {
        com.garvolia.phoenix.login.LoginActivity login = JobSession.loginScreen();
        if (login.findViewById(R.id.login_username_input_view).getVisibility() == View.VISIBLE) {
            JobSession.type(login.findViewById(R.id.login_username_input_view), "jordan.lee");
        }
        JobSession.type(login.findViewById(R.id.login_password_input_view), "Maple-2024");
        JobSession.tap(login.findViewById(R.id.login_sign_in_button));
        return Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(login)).setup().get();
    }

    // The Home tab shows the customer's accounts with their balances from the server; a
    // goal tapped on the goals card opens its details. The dashboard offer's card shows the offer's
    // phrase; its button records the customer's acceptance at the server, takes the card off the
    // grid and opens the accepted credit-limit offer's own screen.
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabShowsTheAccountsAndBalances() {
        MainActivity main = signedIn();
        opened.add(main);
        View home = main.findViewById(R.id.content_frame);
        for (String accountId : new String[] {"ACC-CHQ-1", "ACC-CC-1"}) {
            JsonObject account = SignedInApp.SERVER.bank().account(accountId);
            String balance = String.format(java.util.Locale.US, "$%,.2f", account.get("balance").getAsBigDecimal());
            for (String shown : new String[] {account.get("accountNickname").getAsString(), balance}) {
                assertNotNull("no " + shown, SignedInApp.poll(() -> SignedInApp.withText(home, shown)));
            }
        }
        // the info icons are drawn; the credit card's redraws the cards. The dots of the credit
        // card's balance lines are drawn.
        SignedInApp.usable(home.findViewById(R.id.db_card_large_phx_individual_info_icon));
        SignedInApp.usable(home.findViewById(R.id.db_card_large_credit_icon)).performClick();
        for (int line : new int[] {app.ids.ViewIds.balanceView, app.ids.ViewIds.availableFundsView}) {
            SignedInApp.usable(home.findViewById(R.id.db_card_large_credit_balance_view).findViewById(line).findViewById(app.ids.ViewIds.leadingDot));
        }
        // the chequing card's recent transactions: a row each, the name above its amount
        androidx.recyclerview.widget.RecyclerView recent = SignedInApp.poll(() -> {
            androidx.recyclerview.widget.RecyclerView r = home.findViewById(R.id.db_card_large_phx_transactions);
            return r != null && r.getChildCount() > 1 ? r : null;
        });
        View row = SignedInApp.usable(recent.getChildAt(0));
        assertEquals(true, row.getHeight() < home.getHeight() / 8 && SignedInApp.below(row.findViewById(R.id.transaction_item_name), row.findViewById(R.id.transaction_item_amount)));
        // the goal's picture, once fetched, is drawn as a small disc in its row, so the cards after it stay in view
        android.widget.ImageView picture = SignedInApp.poll(() -> {
            android.widget.ImageView p = home.findViewById(R.id.goal_item_image);
            return p != null && p.getDrawable() != null ? p : null;
        });
        assertNotNull("no goal picture", picture);
        assertEquals(true, SignedInApp.usable(picture).getHeight() < home.getHeight() / 8 && picture.getWidth() < home.getWidth() / 4);
        // the points card gives the points as the points page does, with no empty line under them
        String points = java.text.NumberFormat.getIntegerInstance().format(SignedInApp.SERVER.bank().obj("pco").get("balance").getAsLong()) + " pts";
        View pointsBalance = SignedInApp.poll(() -> SignedInApp.withText(home, points));
        assertNotNull("no " + points, pointsBalance);
        android.view.ViewGroup pointsCard = (android.view.ViewGroup) pointsBalance.getParent();
        for (int line = 0; line < pointsCard.getChildCount(); line++) {
            View text = pointsCard.getChildAt(line);
            assertEquals(false, text.isShown() && text instanceof android.widget.TextView && ((android.widget.TextView) text).getText().length() == 0);
        }
        // the goals card counts the seed's one goal in words that fit one as well as several
        assertNotNull("no goal count", SignedInApp.poll(() -> SignedInApp.withText(home, "Number of goals: 1")));
        SignedInApp.tap(main, SignedInApp.SERVER.bank().account("ACC-GOAL-1").get("goalName").getAsString());
        assertEquals(com.garvolia.phoenix.goals.detail.GoalDetailsActivity.class.getName(), SignedInApp.nextStarted(main).getComponent().getClassName());
        JsonObject offer = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        try {
            android.content.Intent next = reviewTheHomeOffer(main, offer);
            assertNotNull("offer not accepted", SignedInApp.poll(() -> "Acceptance".equals(offer.get("lastOfferStatus").getAsString()) ? offer : null));
            // the offer's card has left the grid, and the credit-limit offer's own screen opens
            String button = offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject().getAsJsonObject("moreInfo").get("0").getAsString();
            assertNotNull("offer still shown", SignedInApp.poll(() -> SignedInApp.withText(home, button) == null ? home : null));
            assertEquals(com.garvolia.phoenix.common.marketing.CreditLimitOfferHomeActivity.class.getName(), next.getComponent().getClassName());
            // the next Home no longer offers it, and the bank keeps the acceptance
            assertEquals(null, onTheNextHome(button));
            assertEquals("Acceptance", offer.get("lastOfferStatus").getAsString());
        } finally {
            offer.addProperty("lastOfferStatus", "NEW");
        }
    }

    // A KYC offer on Home: its first button records the acceptance, which stands while the
    // details form it opens (with the offer) is on show.
    @Test
    @Config(qualifiers = "h2000dp")
    public void acceptingAKycOfferOpensTheDetailsForm() {
        JsonObject cli = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        JsonObject kyc = homeOffer(7022, "KYC", "Check my details");
        try {
            MainActivity main = signedIn();
            opened.add(main);
            android.content.Intent next = reviewTheHomeOffer(main, kyc);
            assertEquals(com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity.class.getName(), next.getComponent().getClassName());
            android.app.Activity form = jobs.SignedIn.start(next);
            opened.add(form);
            assertNotNull("no address form", SignedInApp.poll(() -> form.findViewById(R.id.edit_address_recycler_view)));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals("Acceptance", kyc.get("lastOfferStatus").getAsString());
        } finally {
            SignedInApp.SERVER.bank().list("offers").remove(kyc);
            cli.addProperty("lastOfferStatus", "NEW");
        }
    }

    // A payment support plan offer on Home: its first button records the acceptance and
    // opens the plan's sign-up for the offer's card (the questionnaire goes on from there);
    // the acceptance stands, and the next Home no longer offers it.
    @Test
    @Config(qualifiers = "h2000dp")
    public void acceptingAPlanOfferOpensItsSignUp() {
        JsonObject cli = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        JsonObject psp = homeOffer(7023, "PSP", "See the plan");
        try {
            MainActivity main = signedIn();
            opened.add(main);
            android.app.Activity signUp = jobs.SignedIn.start(reviewTheHomeOffer(main, psp));
            opened.add(signUp);
            assertEquals(com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup.PSPAppropriatenessSignupActivity.class, signUp.getClass());
            SignedInApp.usable(signUp.findViewById(R.id.abp_psp_header));
            assertEquals(null, onTheNextHome("See the plan"));
            assertEquals("Acceptance", psp.get("lastOfferStatus").getAsString());
        } finally {
            SignedInApp.SERVER.bank().list("offers").remove(psp);
            cli.addProperty("lastOfferStatus", "NEW");
        }
    }

    /**
     * A Home offer of this kind in place of the seed's credit-limit offer (declined meanwhile), its
     * first button reading this word; the test puts both back.
     */
    public static JsonObject homeOffer(int cmeId, String kind, String word) {
        JsonObject cli = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        JsonObject offer = cli.deepCopy();
        offer.addProperty("cmeId", cmeId);
        offer.addProperty("campaignType", kind);
        offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject().getAsJsonObject("moreInfo").addProperty("0", word);
        cli.addProperty("lastOfferStatus", "Decline");
        SignedInApp.SERVER.bank().list("offers").add(offer);
        return offer;
    }

    /** The view with this text on the next Home (signed in again), scrolled down to its last card, or null. */
    private View onTheNextHome(String text) {
        MainActivity later = signedIn();
        opened.add(later);
        androidx.recyclerview.widget.RecyclerView grid = later.findViewById(R.id.recyclerView);
        assertNotNull("no cards", SignedInApp.poll(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 4 ? grid : null));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return SignedInApp.withText(later.findViewById(R.id.content_frame), text);
    }

    /**
     * The user scrolls the Home grid down to the offer's card, reads its phrase and taps its first
     * button ("Review my offer"): the screen that follows.
     */
    public static android.content.Intent reviewTheHomeOffer(MainActivity main, JsonObject offer) {
        View home = main.findViewById(R.id.content_frame);
        JsonObject presentation = offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject();
        String phrase = presentation.getAsJsonObject("mediaPhrases").get("2").getAsString();
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recyclerView);
        // the user scrolls down to the last card until the offer's, which joins the grid last, is
        // there (the scrolled grid binds it at its next frame)
        View shown = SignedInApp.poll(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return SignedInApp.withText(home, phrase);
        });
        assertNotNull("no offer phrase", shown);
        String button = presentation.getAsJsonObject("moreInfo").get("0").getAsString();
        // the offer's words come first, its button under them
        assertEquals(true, SignedInApp.below(SignedInApp.usable(shown), SignedInApp.usable(SignedInApp.withText(home, button))));
        SignedInApp.tap(main, button);
        return SignedInApp.nextStarted(main);
    }

    // The dashboard for a customer with chequing alone (no credit card, no goal) and no offer left to
    // show: the Home tab draws the empty goals card and the credit card's upsell. The upsell's
    // apply button opens the application page; the empty goals card opens the goals, its links
    // the goals overview.
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabOfACustomerWithChequingAlone() {
        com.google.gson.JsonArray accounts = SignedInApp.SERVER.bank().list("accounts");
        java.util.List<com.google.gson.JsonElement> held = new java.util.ArrayList<>();
        accounts.forEach(held::add);
        accounts.remove(SignedInApp.SERVER.bank().account("ACC-CC-1"));
        accounts.remove(SignedInApp.SERVER.bank().account("ACC-GOAL-1"));
        JsonObject offer = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        offer.addProperty("lastOfferStatus", "Decline");
        try {
            MainActivity main = signedIn();
            View home = main.findViewById(R.id.content_frame);
            SignedInApp.tap(main, main.getString(R.string.dashboard_card_credit_upsell_cta));
            assertEquals(true, SignedInApp.nextStarted(main).getDataString().startsWith("https://secure.bank.example/en/my/applications/pcmc/"));
            // the empty goals card's links: "Learn more about goals" opens the goals overview, on
            // its page for a customer with no goal; "Create a goal" too, whose button there opens
            // the goal's creation
            SignedInApp.tap(main, main.getString(R.string.learn_more_about_goals_cta));
            assertEquals(GoalsOverviewActivity.class.getName(), SignedInApp.nextStarted(main).getComponent().getClassName());
            SignedInApp.tap(main, main.getString(R.string.create_a_goal_label));
            GoalsOverviewActivity overview = jobs.SignedIn.start(SignedInApp.nextStarted(main));
            View ad = overview.findViewById(R.id.goal_goal_empty_view_ad_view_3); // its button under the words it acts on
            assertEquals(true, SignedInApp.below(ad.findViewById(R.id.goal_ad_view_image_description), SignedInApp.usable(ad.findViewById(R.id.goal_ad_view_image_cta))));
            SignedInApp.tap(overview, overview.getString(R.string.create_goal_cta));
            // the middle block, which the page gives no label, shows no button
            assertEquals(false, overview.findViewById(R.id.goal_goal_empty_view_ad_view_2).findViewById(R.id.goal_ad_view_image_cta).isShown());
            assertEquals(com.garvolia.phoenix.goals.create.CreateGoalActivity.class.getName(), SignedInApp.nextStarted(overview).getComponent().getClassName());
            View goals = home.findViewById(R.id.db_card_large_empty_goal_normal_parent);
            while (!goals.isClickable()) {
                goals = (View) goals.getParent();
            }
            SignedInApp.usable(goals).performClick();
            assertNotNull(SignedInApp.poll(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                    instanceof app.goals.list.GoalTransactionsFragment ? main : null));
        } finally {
            while (accounts.size() > 0) {
                accounts.remove(0);
            }
            held.forEach(accounts::add);
            offer.addProperty("lastOfferStatus", "NEW");
        }
    }

    // The offer's second button: the customer's "no" is recorded at the server and the
    // offer's card leaves the grid.
    @Test
    @Config(qualifiers = "h2000dp")
    public void decliningTheOfferTakesItsCardAway() {
        JsonObject offer = SignedInApp.SERVER.bank().find("offers", "cmeId", "501");
        JsonObject buttons = offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject().getAsJsonObject("moreInfo");
        buttons.addProperty("1", "Not now");
        try {
            MainActivity main = signedIn();
            View home = main.findViewById(R.id.content_frame);
            androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recyclerView);
            // once the offer's card has joined the four account cards, the user scrolls down to it
            SignedInApp.poll(() -> grid.getAdapter().getItemCount() > 4 ? grid : null);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            SignedInApp.tap(main, "Not now");
            assertNotNull("offer still shown", SignedInApp.poll(() -> SignedInApp.withText(home, "Not now") == null ? home : null));
            assertEquals("Decline", offer.get("lastOfferStatus").getAsString());
        } finally {
            buttons.remove("1");
            offer.addProperty("lastOfferStatus", "NEW");
        }
    }
}
