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
import app.ids.ViewIds;
import app.network.result.ApiResult;
import io.reactivex.observers.TestObserver;
import bankserver.BankServer;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 94: freeze a card from its screen; the bank's card is frozen and the screen says so.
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

    /** Signs the seed's customer in through the app's own login request, as the login screen does. */
    private static void signIn() {
        TestObserver<Object> login = new TestObserver<>();
        App.component.createSessionFlow().login("jordan.lee", "Maple-2024".toCharArray(), false, false).subscribe(login);
        await(() -> login.valueCount() > 0);
        login.assertValue(result -> result instanceof ApiResult.Success);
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

        // the screen's button is the inner button of its CTAButton
        activity.findViewById(ViewIds.cta_button).findViewById(ViewIds.button_cta).performClick();
        await(() -> card("CARD-2").get("frozen").getAsBoolean());
        await(() -> activity.getString(R.string.freeze_card_success_body)
                .equals(((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString()));

        assertTrue(card("CARD-2").get("frozen").getAsBoolean());
        assertEquals(activity.getString(R.string.freeze_card_success_body),
                ((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString());
    }
}
