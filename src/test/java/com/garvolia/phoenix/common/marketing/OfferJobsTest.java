package com.garvolia.phoenix.common.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.CheckBox;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import bankserver.Bank;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsInterstitialActivity;
import com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer's marketing offer from the server, answered on its screens. */
@RunWith(RobolectricTestRunner.class)
public class OfferJobsTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    private static JsonObject serverOffer() {
        JsonObject offer = JobRun.server().bank().find("offers", "cmeId", "501");
        offer.addProperty("lastOfferStatus", "NEW");
        return offer;
    }

    private static String next(Activity screen) {
        Intent next = JobRun.poll(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("no next screen", next);
        return next.getComponent().getClassName();
    }

    // The bank's full-screen KYC offer opens at sign-in, its answer recorded; its button
    // leads to the KYC form.
    @Test
    public void respondToAMarketingOffer() {
        JsonObject json = JobRun.server().bank().find("offers", "cmeId", "501").deepCopy();
        json.addProperty("cmeId", 7134);
        json.addProperty("campaignType", "KYC");
        JobRun.server().bank().list("offers").add(json);
        try {
            Activity screen = Robolectric.buildActivity(MarketingInterstitialActivity.class,
                    OfferTermsJobTest.shownAtSignIn(json, MarketingInterstitialActivity.class)).setup().get();
            assertNotNull("no disposition", JobRun.poll(() -> "NEW".equals(json.get("lastOfferStatus").getAsString()) ? null : true));

            // the offer's words come before its button
            assertTrue(screen.findViewById(ViewIds.interstitial_marketing_mr3).getTop()
                    < SignedInApp.usable(screen.findViewById(ViewIds.interstitial_marketing_cta)).getTop());
            JobSession.tap(screen.findViewById(ViewIds.interstitial_marketing_cta));

            assertEquals(KYCEditActivity.class.getName(), next(screen));
            // back is off on the offer: it closes as the form opens
            assertTrue(screen.isFinishing());
        } finally {
            JobRun.server().bank().list("offers").remove(json);
        }
    }

    // The Home offer card's "Review my offer" opens the credit-limit offer with its new
    // limit, the bank keeping the acceptance; accepting it (terms agreed) raises the card's limit.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void acceptACreditLimitOffer() {
        JsonObject json = serverOffer();
        JsonObject card = JobRun.server().bank().account("ACC-CC-1");
        card.addProperty("creditLimit", 5000);
        com.garvolia.phoenix.main.MainActivity main = com.garvolia.phoenix.main.HomeDashboardJobTest.signedIn();
        Activity screen = Robolectric.buildActivity(CreditLimitOfferHomeActivity.class,
                com.garvolia.phoenix.main.HomeDashboardJobTest.reviewTheHomeOffer(main, json)).setup().get();
        opened.add(main);
        opened.add(screen);
        String offered = json.getAsJsonObject("media").getAsJsonObject("targetedVariables").getAsJsonObject("0").get("variableValue").getAsString();
        String newLimit = offered.substring(0, offered.indexOf('.')); // shown in whole dollars
        assertNotNull("no new limit", SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), newLimit)));
        assertEquals("Acceptance", json.get("lastOfferStatus").getAsString());
        // the offer's header and both limits come before its button
        assertTrue(screen.findViewById(ViewIds.change_limit_pre_approved_value).getTop()
                < SignedInApp.usable(screen.findViewById(ViewIds.change_limit_cta_button)).getTop());
        assertTrue(screen.findViewById(ViewIds.change_limit_header).getTop() < screen.findViewById(ViewIds.change_limit_body).getTop());
        JobSession.tap(screen.findViewById(ViewIds.change_limit_cta_button));
        Intent toTerms = shadowOf(screen).getNextStartedActivity();
        // the terms, agreed by a tap on their box, come back to the offer as the terms screen's result
        Activity terms = OfferTermsJobTest.withPageLoads(Robolectric.buildActivity(TermsAndConditionsActivity.class, toTerms));
        OfferTermsJobTest.touch(JobRun.poll(() -> shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null
                ? terms.findViewById(R.id.accept_terms_checkbox) : null));
        JobSession.tap(terms.findViewById(R.id.cta_button_continue));
        shadowOf(screen).receiveResult(toTerms, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), next(screen));
        try {
            assertEquals(7500, Bank.dec(card, "creditLimit").intValue());
        } finally {
            card.addProperty("creditLimit", 5000); // the seed's limit, which the credit limit job reads
            json.addProperty("lastOfferStatus", "NEW");
        }
    }
}
