package com.garvolia.phoenix.manage.cards;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.analytics.ProductAndAccountAnalyticsData;
import app.cards.manage.ManageCardsFragment;
import app.card.activate.flow.ReducedCardInfo;
import app.ids.ViewIds;
import app.profile.ProductCategory;
import app.profile.UserRole;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 89-96 (cards): each from its screen, signed in through the app's own login request, against
 * the bank server's replacement (the seed's debit card CARD-1 and credit card CARD-2).
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    private static JsonObject card(String cardId) {
        return SignedInApp.SERVER.bank().find("cards", "cardId", cardId);
    }

    private static void type(android.view.View numberInput, String text) {
        ((EditText) numberInput.findViewById(ViewIds.editText)).setText(text);
    }

    // Job 89: the cards tab lists the customer's cards.
    @Test
    public void manageCardsListsTheCards() {
        signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManageCardsFragment cards = new ManageCardsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        RecyclerView list = cards.requireView().findViewById(ViewIds.manage_cards_recycler_view);
        await(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
