package com.garvolia.phoenix.manage.cards.details.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;

import app.analytics.ProductAndAccountAnalyticsData;
import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.google.gson.JsonObject;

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
    private static FreezeUnfreezeActivity open(String cardId, boolean frozen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreezeUnfreezeActivity.class)
                .putExtra("intent_extra_card_id", cardId)
                .putExtra("intent_extra_card_is_frozen", frozen)
                .putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", new ProductAndAccountAnalyticsData(new HashMap<>()));
        return Robolectric.buildActivity(FreezeUnfreezeActivity.class, intent).setup().get();
    }

    private static JsonObject card(String cardId) {
        return SignedInApp.SERVER.bank().find("cards", "cardId", cardId);
    }

    @Test
    public void freezingTheCardFreezesItAtTheBankAndSaysSo() {
        SignedInApp.signIn();
        FreezeUnfreezeActivity activity = open("CARD-2", false);

        // the screen's button is the inner button of its CTAButton
        activity.findViewById(ViewIds.cta_button).findViewById(ViewIds.button_cta).performClick();
        SignedInApp.poll(() -> card("CARD-2").get("frozen").getAsBoolean() ? true : null);
        SignedInApp.poll(() -> activity.getString(R.string.freeze_card_success_body)
                .equals(((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString()) ? true : null);

        assertTrue(card("CARD-2").get("frozen").getAsBoolean());
        assertEquals(activity.getString(R.string.freeze_card_success_body),
                ((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString());
    }
}
