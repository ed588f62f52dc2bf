package com.garvolia.phoenix.manage.cards;

import static com.garvolia.phoenix.JobSession.await;
import static com.garvolia.phoenix.JobSession.open;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.jobs.SignedInApp;
import com.garvolia.phoenix.JobSession;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;



import app.ids.ViewIds;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity;
import com.garvolia.phoenix.manage.cards.details.pin.ChangePinSuccessActivity;
import com.garvolia.phoenix.manage.cards.details.ManageCardDetailActivity;
import com.garvolia.phoenix.manage.cards.details.freeze.FreezeUnfreezeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity;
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

import org.junit.After;
import org.junit.Test;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;
import app.ui.common.NavigationTab;
import com.garvolia.phoenix.main.MainActivity;
import jobs.SignedIn;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cards: each from the cards page of Accounts & Cards and the tapped card row, signed in through the app's own login request, against
 * the bank server's replacement (the seed's debit card CARD-1 and credit card CARD-2).
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    private static JsonObject card(String cardId) {
        return SignedInApp.SERVER.bank().find("cards", "cardId", cardId);
    }

    private static void type(android.view.View numberInput, String text) {
        SignedInApp.type((EditText) numberInput.findViewById(ViewIds.editText), text);
    }

    /** Accounts & Cards, swiped to its cards page, once the cards are drawn. */
    private static MainActivity cardsPage() {
        signIn();
        MainActivity main = open(MainActivity.class, MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.ACCOUNTS_AND_CARDS));
        ViewPager pager = SignedInApp.usable((ViewPager) main.findViewById(ViewIds.accounts_and_cards_view_pager));
        // a finger drags the page from right to left
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        float to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), "************5518"));
        return main;
    }

    /** The card's row on the cards page, tapped: its card screen, once it has loaded the card's actions. */
    public static ManageCardDetailActivity cardScreen(String maskedNumber) {
        MainActivity main = cardsPage();
        SignedInApp.tap(main, maskedNumber);
        ManageCardDetailActivity screen = jobs.SignedIn.start(SignedInApp.nextStarted(main));
        await(() -> ((CardWalletPresenter) screen.presenterHolder.presenter).cardEntitlements != null);
        return screen;
    }

    /** A copy of the seed's debit card under another id and number, for a job that changes it. */
    public static JsonObject copyOfDebitCard(String cardId, String maskedNumber) {
        JsonObject copy = card("CARD-1").deepCopy();
        copy.addProperty("cardId", cardId);
        copy.addProperty("maskedCardNumber", maskedNumber);
        SignedInApp.SERVER.bank().list("cards").add(copy);
        return copy;
    }

    // Accounts & Cards, swiped to its cards page, draws a row for each of the customer's cards.
    @Test
    public void manageCardsListsTheCards() {
        MainActivity main = cardsPage();

        SignedInApp.usable(SignedIn.withText(main.getWindow().getDecorView(), "************7731"));
        View number = SignedInApp.usable(SignedIn.withText(main.getWindow().getDecorView(), "************5518"));
        // the card's name, then its number under it (not drawn over each other)
        assertTrue(SignedInApp.below(SignedInApp.usable(((View) number.getParent()).findViewById(ViewIds.card_name)), number));
        assertFalse("an empty offer card", main.findViewById(ViewIds.manage_cards_marketing_offer).isShown());
    }

    // The card screen shows the card and its actions; freeze opens for this card, and its
    // account row the credit card account.
    @Test
    public void manageCardShowsTheCardAndItsActions() {
        ManageCardDetailActivity screen = cardScreen("************5518");
        View freeze = screen.findViewById(ViewIds.manage_card_freeze_button);
        await(() -> freeze.getVisibility() == View.VISIBLE);

        assertTrue(((TextView) screen.findViewById(ViewIds.manage_card_detail_number)).getText().toString().contains("5518"));
        SignedInApp.usable(freeze).performClick();
        Intent next = SignedInApp.nextStarted(screen);
        assertEquals(FreezeUnfreezeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CARD-2", next.getStringExtra("intent_extra_card_id"));
        // the card's account row opens the credit card account's management
        SignedInApp.usable(screen.findViewById(ViewIds.manage_card_details_account_data_view)).performClick();
        Intent account = SignedInApp.nextStarted(screen);
        assertEquals(CreditAccountManagementActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("ACC-CC-1", account.getStringExtra("intent_extra_account_id"));
        // actions that fail to load leave Try again under the card's picture, not over it
        screen.showErrorView();
        View tryAgain = SignedInApp.poll(() -> screen.findViewById(ViewIds.buttonTryAgain).getHeight() > 0 ? screen.findViewById(ViewIds.buttonTryAgain) : null);
        assertTrue(SignedInApp.below(SignedInApp.usable(screen.findViewById(ViewIds.manage_card_detail_image)), SignedInApp.usable(tryAgain)));
    }

    /** The card's expiry and CVC entered on the check screen the card screen opened, and submitted. */
    private static ConfirmExpiryCvcActivity checkCard(ManageCardDetailActivity card, String expiry) {
        ConfirmExpiryCvcActivity cvc = Robolectric.buildActivity(ConfirmExpiryCvcActivity.class, SignedInApp.nextStarted(card)).setup().get();
        // the form spans the screen (its fields are not squeezed to the button's width)
        assertEquals(cvc.getWindow().getDecorView().getWidth(), SignedInApp.usable(cvc.findViewById(ViewIds.confirm_card_info_view)).getWidth());
        JobSession.type(cvc.findViewById(ViewIds.confirm_card_info_view), expiry, "123");
        tap(cvc.findViewById(ViewIds.confirm_cta));
        return cvc;
    }

    /** The new PIN entered twice on the PIN screen, and submitted. */
    private static ChangePinActivity enterPin(Intent pinScreen, String pin) {
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, pinScreen).setup().get();
        // each field says what it takes and hides what is typed; the row under them says what it checks; the button follows
        EditText first = screen.findViewById(ViewIds.change_pin_input).findViewById(ViewIds.editText);
        assertEquals(screen.getString(ca.pcfinancial.bank.R.string.change_pin_new_pin_hint), String.valueOf(first.getHint()));
        assertTrue(first.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertNotNull(SignedInApp.withText(screen.findViewById(ViewIds.change_pin_validation_row), screen.getString(ca.pcfinancial.bank.R.string.change_pin_match_label)));
        assertTrue(jobs.SignedIn.under(screen.findViewById(ViewIds.change_pin_cta), screen.findViewById(ViewIds.change_pin_input_again)));
        type(screen.findViewById(ViewIds.change_pin_input), pin);
        type(screen.findViewById(ViewIds.change_pin_input_again), pin);
        tap(screen.findViewById(ViewIds.change_pin_cta));
        return screen;
    }

    // After the card's expiry and CVC, the new PIN entered twice is set on the card.
    @Test
    public void changingThePinSetsIt() {
        ManageCardDetailActivity card = cardScreen("************7731");

        SignedInApp.usable(card.findViewById(ViewIds.manage_card_detail_action)).performClick();
        ChangePinActivity pin = enterPin(SignedInApp.nextStarted(checkCard(card, "1227")), "4821");
        await(() -> card("CARD-1").has("pinSetDate"));

        Intent done = SignedInApp.nextStarted(pin);
        assertEquals(ChangePinSuccessActivity.class.getName(), done.getComponent().getClassName());
        // the page's button reads its word, under the text the user reads first, and closes the page
        ChangePinSuccessActivity success = SignedIn.start(done);
        assertTrue(SignedIn.under(success.findViewById(ViewIds.cta_button), success.findViewById(ViewIds.textViewSupporting)));
        SignedIn.tap(success, success.getString(ca.pcfinancial.bank.R.string.activate_card_success_done_cta));
        assertTrue(success.isFinishing());
    }

    // An inactive card is activated after its expiry and CVC (a wrong expiry, then a wrong CVC first), its code (a wrong code first) and a new PIN;
    // the credit card, inactive too, is next: "Activate next card" opens its check, and once it is activated, Done ends on the cards page.
    @Test
    public void activatingACardActivatesIt() {
        JsonObject inactive = copyOfDebitCard("CARD-91", "************9191");
        inactive.addProperty("active", false);
        inactive.addProperty("expiryDate", "11/29");
        JsonObject credit = card("CARD-2");
        creditSeed = credit.deepCopy();
        credit.addProperty("active", false);
        ManageCardDetailActivity card = cardScreen("************9191");
        View banner = card.findViewById(ViewIds.manage_card_details_activate_view);
        assertTrue(jobs.SignedIn.under(banner.findViewById(ViewIds.confirm_cta_button), banner.findViewById(ViewIds.header_text_view))); // its header on top
        SignedIn.tap(card, card.getString(ca.pcfinancial.bank.R.string.activate_card_cta)); // the banner's button

        ConfirmExpiryCvcActivity cvc = checkCard(card, "1128");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(null, shadowOf(cvc).peekNextStartedActivity());
        JobSession.confirmDialog();
        // the right expiry with another CVC is refused too
        JobSession.type(cvc.findViewById(ViewIds.confirm_card_info_view), "1129", "999");
        tap(cvc.findViewById(ViewIds.confirm_cta));
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(cvc).peekNextStartedActivity());
        JobSession.confirmDialog();
        JobSession.type(cvc.findViewById(ViewIds.confirm_card_info_view), "1129", "123");
        tap(cvc.findViewById(ViewIds.confirm_cta));
        ActivateCardCodeActivity code = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
        // another code than the card's is refused
        JobSession.type(code.findViewById(ViewIds.confirm_card_info_view), "ZZ99ZZ");
        tap(code.findViewById(ViewIds.confirm_cta));
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(code).peekNextStartedActivity());
        JobSession.confirmDialog();
        JobSession.type(code.findViewById(ViewIds.confirm_card_info_view), "AB12CD");
        tap(code.findViewById(ViewIds.confirm_cta));
        ChangePinActivity pin = enterPin(SignedInApp.nextStarted(code), "5190");
        await(() -> inactive.get("active").getAsBoolean());
        assertTrue(inactive.has("pinSetDate"));
        // the success page offers the next card; the PIN and code screens end, and the check shows the credit card
        android.app.Activity success = jobs.SignedIn.start(SignedInApp.nextStarted(pin));
        SignedInApp.usable(SignedInApp.withText(success.getWindow().getDecorView(), success.getString(ca.pcfinancial.bank.R.string.activate_card_chequing_success_header)));
        SignedIn.tap(success, success.getString(ca.pcfinancial.bank.R.string.activate_card_chequing_success_next_cta));
        endsInto(success, pin);
        endsInto(pin, code);
        endsInto(code, cvc);
        assertFalse(cvc.isFinishing());
        SignedInApp.usable(SignedIn.withText(cvc.getWindow().getDecorView(), "************5518"));
        JobSession.type(cvc.findViewById(ViewIds.confirm_card_info_view), "0928", "842");
        tap(cvc.findViewById(ViewIds.confirm_cta));
        ActivateCardCodeActivity nextCode = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
        JobSession.type(nextCode.findViewById(ViewIds.confirm_card_info_view), "QX47PL");
        tap(nextCode.findViewById(ViewIds.confirm_cta));
        ChangePinActivity nextPin = enterPin(SignedInApp.nextStarted(nextCode), "8214");
        await(() -> credit.get("active").getAsBoolean());
        // the last card's page: the payment support plan offered once, then Done ends every screen of the activation, the card screen too
        android.app.Activity last = jobs.SignedIn.start(SignedInApp.nextStarted(nextPin));
        assertEquals(1, shown(last.getWindow().getDecorView(), last.getString(ca.pcfinancial.bank.R.string.add_payment_support_plan_link)));
        SignedIn.tap(last, last.getString(ca.pcfinancial.bank.R.string.activate_card_success_done_cta));
        endsInto(last, nextPin);
        endsInto(nextPin, nextCode);
        endsInto(nextCode, cvc);
        endsInto(cvc, card);
        await(card::isFinishing);
        assertTrue(card.isFinishing());
        assertTrue(inactive.get("active").getAsBoolean() && credit.get("active").getAsBoolean());
        SignedInApp.SERVER.bank().list("cards").remove(inactive);
    }

    // The credit card the only one to activate: "Add a payment support plan" on its page opens the plan's sign-up
    // for the card's account, and every screen of the activation ends, the card screen too.
    @Test
    public void addingAPlanOnTheActivatedCardsPageOpensItsSignUp() {
        JsonObject credit = card("CARD-2");
        creditSeed = credit.deepCopy();
        credit.addProperty("active", false);
        ManageCardDetailActivity card = cardScreen("************5518");
        SignedIn.tap(card, card.getString(ca.pcfinancial.bank.R.string.activate_card_cta));
        ConfirmExpiryCvcActivity cvc = Robolectric.buildActivity(ConfirmExpiryCvcActivity.class, SignedInApp.nextStarted(card)).setup().get();
        JobSession.type(cvc.findViewById(ViewIds.confirm_card_info_view), "0928", "842");
        tap(cvc.findViewById(ViewIds.confirm_cta));
        ActivateCardCodeActivity code = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
        JobSession.type(code.findViewById(ViewIds.confirm_card_info_view), "QX47PL");
        tap(code.findViewById(ViewIds.confirm_cta));
        ChangePinActivity pin = enterPin(SignedInApp.nextStarted(code), "8214");
        await(() -> credit.get("active").getAsBoolean());
        android.app.Activity last = SignedIn.start(SignedInApp.nextStarted(pin));
        SignedInApp.usable(SignedIn.withText(last.getWindow().getDecorView(), last.getString(ca.pcfinancial.bank.R.string.payment_support_plan_psp_header)));
        SignedIn.tap(last, last.getString(ca.pcfinancial.bank.R.string.add_payment_support_plan_link));
        endsInto(last, pin);
        Intent plan = SignedInApp.nextStarted(pin);
        assertEquals("ACC-CC-1", plan.getStringExtra("accountIdKey"));
        endsInto(pin, code);
        endsInto(code, cvc);
        endsInto(cvc, card);
        await(card::isFinishing);
        assertTrue(card.isFinishing());
        // the user lands on the plan's sign-up, its header drawn
        android.app.Activity signUp = SignedIn.start(plan);
        assertEquals(com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity.class, signUp.getClass());
        SignedInApp.usable(signUp.findViewById(ViewIds.abp_psp_header));
    }

    // A debit card the bank holds a PIN for: no PIN screen, the code activates it and its page comes from the
    // code screen; its page speaks of no payment support plan, its "Move money" opens Move money, and every screen of the activation ends.
    @Test
    public void addingMoneyOnTheActivatedCardsPageOpensMoveMoney() {
        JsonObject inactive = copyOfDebitCard("CARD-97", "************9797");
        inactive.addProperty("active", false);
        inactive.addProperty("pinOnFile", true);
        try {
            ManageCardDetailActivity card = cardScreen("************9797");
            SignedIn.tap(card, card.getString(ca.pcfinancial.bank.R.string.activate_card_cta));
            ConfirmExpiryCvcActivity cvc = checkCard(card, "1227");
            ActivateCardCodeActivity code = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
            JobSession.type(code.findViewById(ViewIds.confirm_card_info_view), "AB12CD");
            tap(code.findViewById(ViewIds.confirm_cta));
            await(() -> inactive.get("active").getAsBoolean());
            android.app.Activity success = SignedIn.start(SignedInApp.nextStarted(code));
            assertEquals(com.garvolia.phoenix.manage.cards.details.success.ActivateCardSuccessActivity.class, success.getClass());
            assertFalse(SignedInApp.texts(success.getWindow().getDecorView()).toLowerCase().contains("payment support plan"));
            SignedIn.tap(success, "Move money");
            endsInto(success, code);
            Intent moveMoney = SignedInApp.nextStarted(code);
            assertEquals(com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity.class.getName(), moveMoney.getComponent().getClassName());
            endsInto(code, cvc);
            endsInto(cvc, card);
            await(card::isFinishing);
            assertTrue(card.isFinishing());
        } finally {
            SignedInApp.SERVER.bank().list("cards").remove(inactive);
        }
    }

    /** The seed's credit card, put back after a job that made it inactive. */
    private JsonObject creditSeed;

    @After
    public void restoreCreditCard() {
        if (creditSeed != null) {
            JsonObject credit = card("CARD-2");
            credit.keySet().retainAll(creditSeed.keySet());
            creditSeed.keySet().forEach(k -> credit.add(k, creditSeed.get(k)));
        }
    }

    /** The screen, once ended, hands its result to the screen under it, as the phone does. */
    private static void endsInto(android.app.Activity top, android.app.Activity under) {
        await(top::isFinishing);
        assertTrue(top.getClass().getSimpleName() + " ends", top.isFinishing());
        shadowOf(under).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** How many views a user sees with this text. */
    private static int shown(View view, String text) {
        if (!view.isShown()) {
            return 0;
        }
        int count = view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getHeight() > 0 ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += shown(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }

    // Activating a card the bank checks by identity questions: after its expiry, CVC and
    // code, the right answer passes the check (the questions' screen ends passed).
    @Test
    public void answeringTheIdentityQuestionPassesIt() {
        JsonObject inactive = copyOfDebitCard("CARD-92", "************9292");
        inactive.addProperty("active", false);
        inactive.addProperty("authenticationType", "TRANSUNION");
        ManageCardDetailActivity card = cardScreen("************9292");
        SignedInApp.usable(card.findViewById(ViewIds.manage_card_details_activate_view).findViewById(ViewIds.confirm_cta_button)).performClick();
        ConfirmExpiryCvcActivity cvc = checkCard(card, "1227");
        ActivateCardCodeActivity code = Robolectric.buildActivity(ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
        JobSession.type(code.findViewById(ViewIds.confirm_card_info_view), "AB12CD");
        tap(code.findViewById(ViewIds.confirm_cta));
        TransunionActivity screen = Robolectric.buildActivity(TransunionActivity.class, SignedInApp.nextStarted(code)).setup().get();
        // the question reads above its answers, Continue under them, and takes no tap before an answer is picked
        View answers = SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), "King St W"));
        assertTrue(SignedInApp.below(SignedInApp.usable(screen.findViewById(ViewIds.kyc_questions_question)), answers));
        assertTrue(SignedInApp.below(answers, screen.findViewById(ViewIds.kyc_questions_cta_button)));
        assertFalse(screen.findViewById(ViewIds.kyc_questions_cta_button).isEnabled());

        SignedInApp.tap(screen, "King St W");
        tap(screen.findViewById(ViewIds.kyc_questions_cta_button));
        await(screen::isFinishing);

        SignedInApp.SERVER.bank().list("cards").remove(inactive);
        assertEquals(5, shadowOf(screen).getResultCode());
    }

    /** The card's report-lost button, and the lost or damaged choice on the sheet it shows: the report screen. */
    private static ReportLostDamageActivity report(ManageCardDetailActivity card, int choice) {
        SignedInApp.usable(card.findViewById(ViewIds.manage_card_detail_report_stolen_button)).performClick();
        LostOrDamagedSelectionSheet sheet = SignedInApp.poll(() -> (LostOrDamagedSelectionSheet) card.getSupportFragmentManager().findFragmentByTag("LostOrDamagedSelectionSheet"));
        SignedInApp.usable(SignedInApp.poll(() -> sheet.getView()).findViewById(choice)).performClick();
        return Robolectric.buildActivity(ReportLostDamageActivity.class, SignedInApp.nextStarted(card)).setup().get();
    }

    // A card reported lost from its screen, its address confirmed, is blocked and a replacement ordered.
    @Test
    public void reportingACardLostBlocksItAndOrdersAnother() {
        JsonObject lost = copyOfDebitCard("CARD-95", "************9595");
        ManageCardDetailActivity card = cardScreen("************9595");

        ReportLostDamageActivity report = report(card, ViewIds.lost_stolen_parent);
        tap(report.findViewById(ViewIds.confirm_cta));
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, SignedInApp.nextStarted(report)).setup().get();
        // the address the card goes to, then the button that sends it there
        TextView mailing = address.findViewById(ViewIds.lost_damaged_address_mailing);
        await(() -> mailing.getText().length() > 0);
        assertTrue(jobs.SignedIn.under(address.findViewById(ViewIds.lost_damaged_address_cta), mailing));
        tap(address.findViewById(ViewIds.lost_damaged_address_cta));
        Intent done = SignedInApp.nextStarted(address);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(lost.get("reportedLost").getAsBoolean());
        JsonObject replacement = SignedInApp.SERVER.bank().find("cards", "replaces", "CARD-95");
        assertFalse(replacement.get("active").getAsBoolean());
        // the cards page then lists the new card alone under that number, not the lost one beside it
        String listed = SignedInApp.texts(cardsPage().getWindow().getDecorView());
        assertEquals(listed, 2, listed.split("\\*{12}9595", -1).length);
        SignedInApp.SERVER.bank().list("cards").remove(lost);
        SignedInApp.SERVER.bank().list("cards").remove(replacement);
    }

    // A card reported damaged, its CVC typed and its address confirmed, is replaced.
    @Test
    public void reportingACardDamagedOrdersAnother() {
        JsonObject damaged = copyOfDebitCard("CARD-96", "************9696");
        ManageCardDetailActivity card = cardScreen("************9696");

        ReportLostDamageActivity report = report(card, ViewIds.damaged_parent);
        JobSession.type(report.findViewById(ViewIds.confirm_card_info_view), "123");
        tap(report.findViewById(ViewIds.confirm_cta));
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, SignedInApp.nextStarted(report)).setup().get();
        tap(address.findViewById(ViewIds.lost_damaged_address_cta));
        Intent done = SignedInApp.nextStarted(address);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(damaged.get("reportedDamaged").getAsBoolean());
        JsonObject replacement = SignedInApp.SERVER.bank().find("cards", "replaces", "CARD-96");
        assertFalse(replacement.get("active").getAsBoolean());
        SignedInApp.SERVER.bank().list("cards").remove(damaged);
        SignedInApp.SERVER.bank().list("cards").remove(replacement);
    }

    // Adding a card to Google Pay has the bank issue the card's sealed payment data for the
    // wallet; on a device with no wallet the retry dialog follows.
    @Test
    public void addingACardToGooglePayIssuesItsPaymentData() {
        ManageCardDetailActivity screen = cardScreen("************5518");

        SignedInApp.usable(screen.findViewById(ViewIds.manage_card_detail_google_pay)).performClick();
        await(() -> card("CARD-2").has("googlePay"));

        assertEquals("216", card("CARD-2").getAsJsonObject("googlePay").get("walletId").getAsString());
        // this device has no wallet to take the card: the screen offers to try again
        assertNotNull("no retry dialog", SignedIn.dialog());
        String message = ((android.widget.TextView) SignedIn.dialog().findViewById(android.R.id.message)).getText().toString();
        assertEquals(message, message.indexOf("02-0001"), message.lastIndexOf("02-0001")); // its reference given once
        JobSession.confirmDialog();
        assertFalse("the spinner goes on", screen.findViewById(ViewIds.manage_card_details_spinner_parent).isShown());
    }
}
