package com.garvolia.phoenix.common.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.CheckBox;

import app.ids.ViewIds;
import ca.pcfinancial.bank.R;
import bankserver.Bank;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsInterstitialActivity;
import com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity;
import com.google.gson.JsonObject;
import jobs.JobRun;
import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms interstitial of a terms-and-conditions (TNC) offer. */
@RunWith(RobolectricTestRunner.class)
public class OfferTermsJobTest {
    @BeforeClass
    public static void server() {
        JobRun.server();
    }

    /** A TNC offer of the test's own on the server: its first targeted variable names the consent type. */
    private static JsonObject termsOffer() {
        JsonObject offer = JobRun.server().bank().find("offers", "cmeId", "501").deepCopy();
        offer.addProperty("cmeId", 502);
        offer.addProperty("campaignType", "TNC");
        JsonObject consentType = new JsonObject();
        consentType.addProperty("variableType", "TNC");
        consentType.addProperty("variableValue", "E_STMT_ENROL");
        offer.getAsJsonObject("media").getAsJsonObject("targetedVariables").add("0", consentType);
        JobRun.server().bank().list("offers").add(offer);
        return offer;
    }

    private static OfferJO offer(JsonObject json) {
        return JobRun.app().gson.get().fromJson(json, OfferJO.class);
    }

    /**
     * Creates the terms screen with a WebView that loads the pages it is given (started, then
     * finished), as a phone's does, and brings it on screen.
     */
    public static <A extends Activity> A withPageLoads(org.robolectric.android.controller.ActivityController<A> controller) {
        controller.create();
        shadowOf((android.webkit.WebView) controller.get().findViewById(ViewIds.webview)).performSuccessfulPageLoadClientCallbacks();
        return controller.start().postCreate(null).resume().visible().get();
    }

    /**
     * Brings the terms screen on screen, and once it has put the terms in its WebView fails their
     * load as a phone's WebView does when the page can't be reached: started, then an error for
     * the main frame.
     */
    private static <A extends Activity> A withFailedPageLoad(org.robolectric.android.controller.ActivityController<A> controller) {
        A screen = controller.setup().get();
        android.webkit.WebView webView = screen.findViewById(ViewIds.webview);
        String url = JobRun.poll(() -> shadowOf(webView).getLastLoadDataWithBaseURL()).baseUrl;
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        client.onReceivedError(webView, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        JobRun.idle();
        return screen;
    }

    /** Ticks the box as a finger does: a touch down and up on it (a box that takes no taps ignores them). */
    public static void touch(android.view.View box) {
        SignedInApp.usable(box);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, box.getWidth() / 2f, box.getHeight() / 2f, 0));
        }
        JobRun.idle();
    }

    /**
     * The offer made one the bank shows full screen, and the user signed in on the login screen:
     * the screen that the main screen opens for it.
     */
    public static Intent shownAtSignIn(JsonObject offer, Class<? extends Activity> screen) {
        offer.addProperty("presentationPoint", "FULL_SCREEN");
        offer.getAsJsonObject("media").getAsJsonArray("presentationList").get(0).getAsJsonObject().addProperty("presentationPoint", "FULL_SCREEN");
        com.garvolia.phoenix.login.LoginActivity login = JobSession.loginScreen();
        if (login.findViewById(R.id.login_username_input_view).getVisibility() == android.view.View.VISIBLE) {
            JobSession.type(login.findViewById(R.id.login_username_input_view), "jordan.lee");
        }
        JobSession.type(login.findViewById(R.id.login_password_input_view), "Maple-2024");
        JobSession.tap(login.findViewById(R.id.login_sign_in_button));
        Activity main = Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class, SignedInApp.nextStarted(login)).setup().get();
        Intent next = JobRun.poll(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull("the main screen opened no " + screen.getSimpleName(), next);
        return next;
    }

    /** The outside-app views of the terms' PDF the screen has started since the last call. */
    private static int pdfsOpened(Activity screen) {
        int n = 0;
        for (Intent i = shadowOf(screen).getNextStartedActivity(); i != null; i = shadowOf(screen).getNextStartedActivity()) {
            if (Intent.ACTION_VIEW.equals(i.getAction()) && String.valueOf(i.getData()).endsWith("/terms/E_STMT_ENROL.pdf")) {
                n++;
            }
        }
        return n;
    }

    // The bank's full-screen terms offer opens at sign-in; agreeing to its terms posts the
    // acceptance to the server.
    @Test
    public void acceptOfferTerms() {
        JsonObject json = termsOffer();
        com.google.gson.JsonArray accepted = JobRun.server().bank().list("acceptedTerms");
        int before = accepted.size();
        try {
            Activity screen = withPageLoads(Robolectric.buildActivity(TermsAndConditionsInterstitialActivity.class,
                    shownAtSignIn(json, TermsAndConditionsInterstitialActivity.class)));
            // the terms loaded from the server are shown, and the loading overlay goes
            assertNotNull("no terms", JobRun.poll(() -> org.robolectric.Shadows.shadowOf((android.webkit.WebView) screen.findViewById(ViewIds.webview)).getLastLoadDataWithBaseURL()));
            assertNotNull("still loading", JobRun.poll(() -> screen.findViewById(R.id.tnc_Interstitial_loading_view).isShown() ? null : true));
            // the box says what ticking it agrees to
            org.junit.Assert.assertTrue(((android.widget.TextView) screen.findViewById(R.id.accept_terms_checkbox)).getText().length() > 0);
            // the terms' PDF opens in no outside app by itself; the drawn download link opens it once
            JobRun.idle();
            assertEquals(0, pdfsOpened(screen));
            SignedInApp.tap(screen, screen.getString(R.string.terms_and_conditions_download_link));
            assertEquals(1, pdfsOpened(screen));
            touch(screen.findViewById(R.id.accept_terms_checkbox));
            JobSession.tap(screen.findViewById(R.id.cta_button_continue));

            assertNotNull("terms not accepted", JobRun.poll(() -> accepted.size() == before + 1 ? true : null));
            assertEquals("ACC-CC-1", accepted.get(before).getAsJsonObject().get("accountId").getAsString());
            // the offer is answered: not shown again at the next sign-in
            assertEquals("Acceptance", json.get("lastOfferStatus").getAsString());
            // back is off on this page: the accepted terms close it
            assertNotNull("terms page left open", JobRun.poll(() -> screen.isFinishing() ? true : null));
        } finally {
            JobRun.server().bank().list("offers").remove(json);
        }
    }

    // The terms page fails to load: the terms screen shows its error view (with its try-again
    // button) in their place.
    @Test
    public void failedTermsPageShowsError() {
        JsonObject json = termsOffer();
        try {
            Activity screen = withFailedPageLoad(Robolectric.buildActivity(TermsAndConditionsInterstitialActivity.class,
                    shownAtSignIn(json, TermsAndConditionsInterstitialActivity.class)));
            android.view.View error = screen.findViewById(R.id.tnc_Interstitial_view).findViewById(ViewIds.errorView);
            assertEquals(android.view.View.VISIBLE, error.getVisibility());
            org.junit.Assert.assertTrue("error view not shown", error.isShown() && error.getWidth() > 0 && error.getHeight() > 0);
        } finally {
            JobRun.server().bank().list("offers").remove(json);
        }
    }
}
