/*
 * Freezes a copy of the seed's debit card through the app's screens, then checks both the server's
 * card record and the text the freeze screen shows. The copy is added under its own id and number,
 * its card screen is opened from the cards page, Freeze opens the freeze screen, and that screen's
 * button sends the request. The test waits for the record's "frozen" flag and the success text,
 * asserts both, and removes the copy from the server's card list.
 */
package com.garvolia.phoenix.manage.cards.details.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import android.view.View;
import com.garvolia.phoenix.manage.cards.CardJobsTest;
import com.garvolia.phoenix.manage.cards.details.ManageCardDetailActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Freeze a card from its screen (the cards page's row, then Freeze); the bank's card is frozen and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeUnfreezeActivityTest {
    /**
     * Reads the record afresh from the server's "cards" list by "cardId" on each call, so it sees
     * changes the app made.
     */
    private static JsonObject card(String cardId) {
        return SignedInApp.SERVER.bank().find("cards", "cardId", cardId);
    }

    @Test
    public void freezingTheCardFreezesItAtTheBankAndSaysSo() {
        JsonObject copy = CardJobsTest.copyOfDebitCard("CARD-94", "************9494");
        ManageCardDetailActivity screen = CardJobsTest.cardScreen("************9494");
        View freeze = screen.findViewById(ViewIds.manage_card_freeze_button);
        // The lambda gives null, not false, while the button is hidden, so the poll has no result
        // until the button shows.
        SignedInApp.poll(() -> freeze.getVisibility() == View.VISIBLE ? true : null);
        SignedInApp.usable(freeze).performClick();
        FreezeUnfreezeActivity activity = Robolectric.buildActivity(FreezeUnfreezeActivity.class, SignedInApp.nextStarted(screen)).setup().get();

        // the screen's button is the inner button of its CTAButton
        SignedInApp.usable(activity.findViewById(ViewIds.cta_button).findViewById(ViewIds.button_cta)).performClick();
        // Waits on the server first, so the checks below do not run before the freeze request has
        // been handled.
        SignedInApp.poll(() -> card("CARD-94").get("frozen").getAsBoolean() ? true : null);
        SignedInApp.poll(() -> activity.getString(R.string.freeze_card_success_body)
                .equals(((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString()) ? true : null);

        assertTrue(card("CARD-94").get("frozen").getAsBoolean());
        assertEquals(activity.getString(R.string.freeze_card_success_body),
                ((TextView) activity.findViewById(ViewIds.textViewSupporting)).getText().toString());
        // Removing the copy keeps CARD-94 off the cards page other tests open.
        SignedInApp.SERVER.bank().list("cards").remove(copy);
    }
}
