package com.garvolia.phoenix.manage.cards;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.manage.cards.details.ManageCardDetailActivity;
import com.garvolia.phoenix.manage.cards.details.freeze.FreezeUnfreezeActivity;
import com.google.gson.JsonObject;
import app.card.submit.CardWalletPresenter;
import com.garvolia.phoenix.manage.cards.details.activate.ActivateCardCodeActivity;
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity;
import org.robolectric.shadows.ShadowDialog;
import app.cards.lostdamaged.LostOrDamagedSelectionSheet;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.manage.cards.details.lost.ReportLostDamageActivity;
import com.garvolia.phoenix.manage.cards.details.lost.confirm.address.ConfirmAddressActivity;
import com.garvolia.phoenix.manage.cards.details.activate.transunion.TransunionActivity;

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

    /** A card of the bank's, as the cards tab hands it to the card screen. */
    private static Intent cardExtras(String cardId) {
        return new Intent().putExtra("intent_extra_key_card", App.component.gson.get().fromJson(card(cardId), CardJO.class));
    }

    // Job 90: the card screen shows the card and its actions; freeze opens for this card.
    @Test
    public void manageCardShowsTheCardAndItsActions() {
        signIn();
        ManageCardDetailActivity screen = open(ManageCardDetailActivity.class, cardExtras("CARD-2"));
        View freeze = screen.findViewById(ViewIds.manage_card_freeze_button);
        await(() -> freeze.getVisibility() == View.VISIBLE);

        assertTrue(((TextView) screen.findViewById(ViewIds.manage_card_detail_number)).getText().toString().contains("5518"));
        freeze.performClick();
        Intent next = SignedInApp.nextStarted(screen);
        assertEquals(FreezeUnfreezeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CARD-2", next.getStringExtra("intent_extra_card_id"));
    }

    /** The card's expiry and CVC entered on the check screen the card screen opened, and submitted. */
    private static ConfirmExpiryCvcActivity checkCard(ManageCardDetailActivity card, String expiry) {
        ConfirmExpiryCvcActivity cvc = Robolectric.buildActivity(ConfirmExpiryCvcActivity.class, SignedInApp.nextStarted(card)).setup().get();
        cvc.expiryDateInput.updateValue(expiry, true);
        cvc.cvcInput.updateValue("123", true);
        tap(cvc.findViewById(ViewIds.confirm_cta));
        return cvc;
    }

    /** The new PIN entered twice on the PIN screen, and submitted. */
    private static ChangePinActivity enterPin(Intent pinScreen, String pin) {
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, pinScreen).setup().get();
        type(screen.findViewById(ViewIds.change_pin_input), pin);
        type(screen.findViewById(ViewIds.change_pin_input_again), pin);
        tap(screen.findViewById(ViewIds.change_pin_cta));
        return screen;
    }

    // Job 93: after the card's expiry and CVC, the new PIN entered twice is set on the card.
    @Test
    public void changingThePinSetsIt() {
        signIn();
        ManageCardDetailActivity card = open(ManageCardDetailActivity.class, cardExtras("CARD-1"));
        await(() -> ((CardWalletPresenter) card.presenterHolder.presenter).cardEntitlements != null);

        card.findViewById(ViewIds.manage_card_detail_action).performClick();
        ChangePinActivity pin = enterPin(SignedInApp.nextStarted(checkCard(card, "1227")), "4821");
        await(() -> card("CARD-1").has("pinSetDate"));

        assertEquals(ChangePinSuccessActivity.class.getName(), SignedInApp.nextStarted(pin).getComponent().getClassName());
    }

    // Job 91: an inactive card is activated after its expiry and CVC (a wrong expiry first), its code and a new PIN.
    @Test
    public void activatingACardActivatesIt() {
        JsonObject inactive = card("CARD-1").deepCopy();
        inactive.addProperty("cardId", "CARD-91");
        inactive.addProperty("active", false);
        inactive.addProperty("expiryDate", "11/29");
        SignedInApp.SERVER.bank().list("cards").add(inactive);
        signIn();
        ManageCardDetailActivity card = open(ManageCardDetailActivity.class, cardExtras("CARD-91"));
        await(() -> ((CardWalletPresenter) card.presenterHolder.presenter).cardEntitlements != null);
        card.findViewById(ViewIds.manage_card_details_activate_view).findViewById(ViewIds.confirm_cta_button).performClick();

        ConfirmExpiryCvcActivity cvc = checkCard(card, "1128");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(null, shadowOf(cvc).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        cvc.expiryDateInput.updateValue("1129", true);
        cvc.cvcInput.updateValue("123", true);
        tap(cvc.findViewById(ViewIds.confirm_cta));
        ActivateCardCodeActivity code = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
        code.codeInput.updateValue("AB12CD", true);
        tap(code.findViewById(ViewIds.confirm_cta));
        enterPin(SignedInApp.nextStarted(code), "5190");
        await(() -> inactive.get("active").getAsBoolean());

        assertTrue(inactive.get("active").getAsBoolean());
        assertTrue(inactive.has("pinSetDate"));
        SignedInApp.SERVER.bank().list("cards").remove(inactive);
    }

    // Job 92: the right answer to the identity question passes the check (the screen ends passed).
    @Test
    public void answeringTheIdentityQuestionPassesIt() {
        signIn();
        App.providePaymentService(); // the card activation's graph, which the CVC screen sets up before this one
        TransunionActivity screen = open(TransunionActivity.class, new Intent().putExtra("intent_extra_card_id", "CARD-1"));

        SignedInApp.tap(screen, "King St W");
        tap(screen.findViewById(ViewIds.kyc_questions_cta_button));
        await(screen::isFinishing);

        assertEquals(5, shadowOf(screen).getResultCode());
    }

    // Job 95: a card reported lost from its screen, its address confirmed, is blocked and a replacement ordered.
    @Test
    public void reportingACardLostBlocksItAndOrdersAnother() {
        JsonObject lost = card("CARD-1").deepCopy();
        lost.addProperty("cardId", "CARD-95");
        SignedInApp.SERVER.bank().list("cards").add(lost);
        signIn();
        ManageCardDetailActivity card = open(ManageCardDetailActivity.class, cardExtras("CARD-95"));
        await(() -> ((CardWalletPresenter) card.presenterHolder.presenter).cardEntitlements != null);

        card.findViewById(ViewIds.manage_card_detail_report_stolen_button).performClick();
        LostOrDamagedSelectionSheet sheet = SignedInApp.poll(() -> (LostOrDamagedSelectionSheet) card.getSupportFragmentManager().findFragmentByTag("LostOrDamagedSelectionSheet"));
        SignedInApp.poll(() -> sheet.getView()).findViewById(ViewIds.lost_stolen_parent).performClick();
        ReportLostDamageActivity report = Robolectric.buildActivity(ReportLostDamageActivity.class, SignedInApp.nextStarted(card)).setup().get();
        tap(report.findViewById(ViewIds.confirm_cta));
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, SignedInApp.nextStarted(report)).setup().get();
        tap(address.findViewById(ViewIds.lost_damaged_address_cta));
        Intent done = SignedInApp.nextStarted(address);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(lost.get("reportedLost").getAsBoolean());
        JsonObject replacement = SignedInApp.SERVER.bank().find("cards", "replaces", "CARD-95");
        assertFalse(replacement.get("active").getAsBoolean());
        SignedInApp.SERVER.bank().list("cards").remove(lost);
        SignedInApp.SERVER.bank().list("cards").remove(replacement);
    }

    // Job 96: adding a card to Google Pay has the bank issue the card's sealed payment data for the wallet.
    @Test
    public void addingACardToGooglePayIssuesItsPaymentData() {
        signIn();
        ManageCardDetailActivity screen = open(ManageCardDetailActivity.class, cardExtras("CARD-2"));
        await(() -> ((CardWalletPresenter) screen.presenterHolder.presenter).cardEntitlements != null);

        screen.findViewById(ViewIds.manage_card_detail_google_pay).performClick();
        await(() -> card("CARD-2").has("googlePay"));

        assertEquals("216", card("CARD-2").getAsJsonObject("googlePay").get("walletId").getAsString());
    }
}
