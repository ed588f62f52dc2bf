package com.garvolia.phoenix.manage.cards.details.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.analytics.ProductAndAccountAnalyticsData;
import app.di.markers.AppComponent;
import app.ids.ViewIds;
import bankserver.BankServer;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.splash.SplashActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 94: freeze a card from its screen; the bank's card is frozen and the screen says so. Waits
 * in src/test/pending until the card calls (app/api/uniqueid) and the screen compile in main.
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeUnfreezeActivityTest {
    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(0);
        System.setProperty("bank.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("bank.server.url");
    }

    /** Signs the seed's customer in through the login screen, as the app does before any card screen. */
    private static void signIn() {
        ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        ((InputFieldWithCTA) login.findViewById(R.id.login_username_input_view)).setInputField("jordan.lee");
        ((InputFieldWithCTA) login.findViewById(R.id.login_password_input_view)).setInputField("Maple-2024");
        login.findViewById(R.id.login_sign_in_button).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    private static FreezeUnfreezeActivity open(String cardId, boolean frozen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreezeUnfreezeActivity.class)
                .putExtra("intent_extra_card_id", cardId)
                .putExtra("intent_extra_card_is_frozen", frozen)
                .putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", new ProductAndAccountAnalyticsData(new HashMap<>()));
        return Robolectric.buildActivity(FreezeUnfreezeActivity.class, intent).setup().get();
    }

    private static JsonObject card(String cardId) {
        return server.bank().find("cards", "cardId", cardId);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void freezingTheCardFreezesItAtTheBankAndSaysSo() {
        signIn();
        FreezeUnfreezeActivity activity = open("CARD-2", false);

        activity.findViewById(ViewIds.cta_button).performClick();
        await(() -> card("CARD-2").get("frozen").getAsBoolean());
        await(() -> activity.getString(R.string.freeze_card_success_body)
                .equals(((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString()));

        assertTrue(card("CARD-2").get("frozen").getAsBoolean());
        assertEquals(activity.getString(R.string.freeze_card_success_body),
                ((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString());
    }
}
