package com.garvolia.phoenix.movemoney;

import static com.garvolia.phoenix.JobSession.await;
import app.jobs.SignedInApp;
import static com.garvolia.phoenix.JobSession.signIn;
import static com.garvolia.phoenix.JobSession.tap;
import static jobs.SignedIn.balance;
import static jobs.SignedIn.nextStarted;
import static jobs.SignedIn.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.errorstate.ErrorStates;
import app.ui.common.NavigationTab;
import bankserver.Bank;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.fundaccount.billpay.BillPayActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft.AddEftActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.verify.VerifyPendingExternalAccountActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import jobs.SignedIn;

/**
 * Jobs of move money and funding, each from its screen, signed in, against the bank
 * server's replacement. Editing a scheduled transfer is the scheduled-payments tests'.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMoneyJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /** A screen a test opened on the way, finished once the test is done (also when it fails). */
    private Activity opened;

    @org.junit.After
    public void leave() {
        if (opened != null && !opened.isFinishing()) {
            jobs.JobRun.idle();
            opened.finish();
        }
    }

    /** Chequing's name as the bank now gives it. */
    private static String chequing() {
        return Bank.name(SignedIn.SERVER.bank().account("ACC-CHQ-1"));
    }

    /** The screens opened on the way (Home first), each with the intent that opened it. */
    private static final java.util.List<android.util.Pair<Activity, Intent>> trail = new java.util.ArrayList<>();

    /** A new trail, from the screen a user starts on. */
    public static void from(Activity first) {
        trail.clear();
        trail.add(android.util.Pair.create(first, null));
    }

    /** The screen this one opened, started as the system would and noted on the trail. */
    public static Activity follow(Activity from) {
        return open(nextStarted(from));
    }

    /** The screen an intent names, started as the system would and noted on the trail. */
    public static Activity open(Intent intent) {
        trail.add(android.util.Pair.create(start(intent), intent));
        return trail.get(trail.size() - 1).first;
    }

    /**
     * Done on the acknowledgement (the trail's last screen); each screen that finishes hands its
     * result to the one under it, as the system does. Returns the first screen that stays.
     */
    public static Activity done() {
        Activity page = trail.get(trail.size() - 1).first;
        SignedIn.tap(page, page.getString(R.string.move_money_success_cta));
        return settle();
    }

    /** Each screen on the trail that finished hands its result to the one under it, as the system does. Returns the first screen that stays. */
    public static Activity settle() {
        int at = trail.size() - 1;
        for (; at > 0 && trail.get(at).first.isFinishing(); at--) {
            Activity finished = trail.get(at).first;
            shadowOf(trail.get(at - 1).first).receiveResult(trail.get(at).second, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        return trail.get(at).first;
    }

    /** The move-money screen as the main screen's "+" menu opens it; the row tapped is the "from" side. */
    private static Activity enterAmountFrom(String fromRow) {
        com.garvolia.phoenix.main.MainActivity main = start(com.garvolia.phoenix.main.MainActivity.factory.createIntent(
                RuntimeEnvironment.getApplication(), NavigationTab.HOME));
        from(main);
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedIn.tap(main, main.getString(R.string.dashboard_quick_access_move_label));
        Activity home = follow(main);
        SignedIn.tap(home, fromRow);
        SignedInApp.usable(SignedIn.withText(home.getWindow().getDecorView(), home.getString(R.string.move_money_my_accounts_label))); // the list's label has its words
        return follow(home);
    }

    /**
     * Taps the entry with this text in the popup menu on show (the latest window that shows it), as
     * a user taps a drawn row of the menu's list.
     */
    @SuppressWarnings("unchecked")
    public static void tapPopupEntry(String entry) {
        android.view.View shown = SignedIn.poll(() -> {
            try {
                Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
                java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
                views.setAccessible(true);
                java.util.List<android.view.View> roots = new java.util.ArrayList<>((java.util.List<android.view.View>) views.get(windows));
                for (int i = roots.size() - 1; i >= 0; i--) {
                    android.view.View found = SignedIn.withText(roots.get(i), entry);
                    if (found != null) {
                        return found;
                    }
                }
                return null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        if (shown == null) {
            throw new AssertionError("no menu entry \"" + entry + "\"");
        }
        while (!(shown.getParent() instanceof android.widget.AdapterView)) {
            shown = (android.view.View) shown.getParent();
        }
        android.widget.AdapterView<?> menu = (android.widget.AdapterView<?>) shown.getParent();
        int position = menu.getPositionForView(shown);
        menu.performItemClick(SignedInApp.usable(shown), position, menu.getItemIdAtPosition(position));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen an entry of the main screen's "+" menu opens (signed in first). */
    public static Activity fromPlusMenu(int entry) {
        signIn();
        com.garvolia.phoenix.main.MainActivity main = org.robolectric.Robolectric.buildActivity(com.garvolia.phoenix.main.MainActivity.class,
                com.garvolia.phoenix.main.MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.MORE)).setup().get();
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(entry));
        return start(nextStarted(main));
    }

    /** Enters the amount, continues and confirms; returns the screen that follows the confirmation. */
    private static Intent enterAndConfirm(Activity enter, String amount) {
        if (amount != null) {
            JobSession.type(enter.findViewById(R.id.frequencyPaymentFormRv), amount);
        }
        SignedIn.tap(enter, enter.getString(R.string.continue_button)); // the form's button says what it does
        Activity confirm = follow(enter);
        // a one-time transfer's review shows no end date, and no notice without its words
        assertFalse(confirm.findViewById(R.id.move_money_confirm_end_date_label).isShown());
        assertNull(SignedIn.withText(confirm.findViewById(R.id.move_money_confirm_eft_notice_view), ""));
        assertNull(SignedIn.withText(confirm.findViewById(R.id.move_money_confirm_recurring_notice_view), ""));
        tap(confirm.findViewById(R.id.move_money_confirm_cta));
        return nextStarted(confirm);
    }

    // Money moved from chequing to a goal picked as the "to" account on the form (not the
    // card the form starts with); an amount of zero is refused first with the too-small message.
    @Test
    public void moveMoneyFromChequingToAGoal() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        com.google.gson.JsonObject seedGoal = SignedInApp.saved("ACC-GOAL-1");
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        BigDecimal goal = balance("ACC-GOAL-1");
        BigDecimal card = balance("ACC-CC-1");
        Activity enter = enterAmountFrom(chequing());
        SignedIn.poll(() -> SignedIn.withText(enter.findViewById(R.id.money_transfer_to_account_data_view), "Mastercard"));
        // a moment passes, as for a user reading the form (the row takes no tap within a second of the last)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        SignedInApp.usable(enter.findViewById(R.id.money_transfer_to_account_data_view)).performClick();
        assertEquals(false, SignedIn.dialog().findViewById(R.id.account_bottomsheet_cta_button).isShown()); // no blank button on the sheet
        tapInSheet("$850.00");
        SignedIn.poll(() -> SignedIn.withText(enter.getWindow().getDecorView(), "$850.00"));
        JobSession.type(enter.findViewById(R.id.frequencyPaymentFormRv), "0");
        SignedInApp.usable(enter.findViewById(R.id.date_picker_calendar_icon)); // the date's calendar button has an image
        tap(enter.findViewById(R.id.submitButton));
        assertTrue(SignedIn.dialog().isShowing());
        assertNull(shadowOf(enter).peekNextStartedActivity());

        Intent done = enterAndConfirm(enter, "40.00");

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        // the success page offers to move more money, and has no note on other banks' delays
        Activity page = opened = open(done);
        SignedInApp.usable(SignedIn.withText(page.getWindow().getDecorView(), "Move more money"));
        assertNull(SignedIn.withText(page.getWindow().getDecorView(), page.getString(R.string.move_money_eft_prompt)));
        // its Done closes the review, the form and move money: the user is back on Home
        assertEquals(com.garvolia.phoenix.main.MainActivity.class, done().getClass());
        assertTrue(trail.stream().skip(1).allMatch(step -> step.first.isFinishing()));
        assertEquals(chequing.subtract(new BigDecimal("40.00")), balance("ACC-CHQ-1"));
        assertEquals(goal.add(new BigDecimal("40.00")), balance("ACC-GOAL-1"));
        assertEquals(card, balance("ACC-CC-1"));
        SignedInApp.restore(seedChequing);
        SignedInApp.restore(seedGoal);
    }

    // The card is paid from chequing with the quick-pay minimum payment.
    @Test
    public void payTheCardItsMinimumFromChequing() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        com.google.gson.JsonObject seedCard = SignedInApp.saved("ACC-CC-1");
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        BigDecimal card = balance("ACC-CC-1");
        Activity enter = enterAmountFrom(chequing());
        SignedIn.tap(enter, enter.getString(R.string.quickpay_minimum_payment_cta_label));

        Intent done = enterAndConfirm(enter, null);

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(chequing.subtract(new BigDecimal("25.00")), balance("ACC-CHQ-1"));
        assertEquals(card.subtract(new BigDecimal("25.00")), balance("ACC-CC-1"));
        SignedInApp.restore(seedChequing);
        SignedInApp.restore(seedCard);
    }

    // Money pulled in from the linked external account (EFT) lands in chequing; money sent
    // from chequing out to it (picked as the "to" account on the form) leaves chequing, and no card
    // is paid with it.
    @Test
    public void pullMoneyInFromAndSendOutToALinkedAccount() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        signIn();
        BigDecimal chequing = balance("ACC-CHQ-1");
        BigDecimal card = balance("ACC-CC-1");
        Activity enter = enterAmountFrom("Credit union savings");
        SignedIn.poll(() -> SignedIn.withText(enter.getWindow().getDecorView(), chequing()));

        Intent done = enterAndConfirm(enter, "15.00");

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        // the success page says money from another bank can take days
        Activity page = opened = start(done);
        SignedInApp.usable(SignedIn.withText(page.getWindow().getDecorView(), page.getString(R.string.move_money_eft_prompt)));
        page.finish();
        assertEquals(chequing.add(new BigDecimal("15.00")), balance("ACC-CHQ-1"));

        Activity out = enterAmountFrom(chequing());
        SignedInApp.usable(out.findViewById(R.id.money_transfer_to_account_data_view)).performClick();
        tapInSheet("Credit union savings");
        SignedIn.poll(() -> SignedIn.withText(out.findViewById(R.id.money_transfer_to_account_data_view), "Credit union savings"));
        done = enterAndConfirm(out, "40.00");

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(chequing.add(new BigDecimal("15.00")).subtract(new BigDecimal("40.00")), balance("ACC-CHQ-1"));
        assertEquals(card, balance("ACC-CC-1"));
        SignedInApp.restore(seedChequing);
    }

    /** Taps the row with this text on the bottom sheet on show. */
    private static void tapInSheet(String text) {
        android.view.View row = SignedIn.poll(() -> {
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() ? SignedIn.withText(sheet.getWindow().getDecorView(), text) : null;
        });
        if (row == null) {
            throw new AssertionError("no \"" + text + "\" on the sheet");
        }
        while (!row.isClickable() && row.getParent() instanceof android.view.View) {
            row = (android.view.View) row.getParent();
        }
        SignedInApp.usable(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // An external account linked from move money: its institution picked, its numbers
    // entered and the request confirmed, the link request waits at the bank for its micro-deposits
    // and the next steps follow.
    @Test
    public void linkAnExternalAccount() {
        Activity home = fromPlusMenu(R.string.dashboard_quick_access_move_label);
        SignedIn.tap(home, app.getString(R.string.link_external_account_label));
        Activity banks = start(nextStarted(home));
        SignedInApp.usable(SignedIn.withText(banks.getWindow().getDecorView(), app.getString(R.string.add_eft_other_institution_label))); // the row for a bank not listed has its words
        SignedIn.tap(banks, app.getString(R.string.institution_cibc));
        Activity add = start(nextStarted(banks));
        // Continue waits for the numbers and the agreement (with none it sent an empty link request)
        assertFalse(add.findViewById(R.id.link_eft_cta_button).isEnabled());
        SignedInApp.type(add.findViewById(R.id.link_eft_branch_input_edit), "00452");
        SignedInApp.type(add.findViewById(R.id.link_eft_account_input_edit), "7654321");
        SignedInApp.type(add.findViewById(R.id.link_eft_nickname_input_edit), "Savings T49");
        assertEquals(app.getString(R.string.transit_number_label), String.valueOf(add.<EditText>findViewById(R.id.link_eft_branch_input_edit).getHint()));
        SignedIn.tap(add, app.getString(R.string.link_eft_agreement_label)); // the box says what it agrees to
        tap(add.findViewById(R.id.link_eft_cta_button));
        Activity confirm = start(nextStarted(add));
        tap(confirm.findViewById(R.id.eft_confirmation_cta_button));
        Activity success = start(nextStarted(confirm));

        assertTrue(success.getClass().getName().endsWith("AddEftSuccessActivity"));
        SignedInApp.usable(success.findViewById(R.id.add_eft_success_done));
        JsonObject request = SignedIn.SERVER.bank().remove("eftLinkRequests", "nickname", "Savings T49");
        assertEquals("7654321", request.get("accountNumber").getAsString());
        assertEquals("010", request.get("institutionNumber").getAsString());
    }

    // The two micro-deposit amounts, typed on the screen the pending row's Verify opens,
    // verify a pending external account; it is then linked. Amounts that do not match are refused
    // with the failed-verification page, and the account stays pending.
    @Test
    public void verifyAPendingAccountWithItsDeposits() {
        JsonObject request = new JsonObject();
        request.addProperty("velroVioRequestId", "ELR-T50");
        request.addProperty("institutionNumber", "004");
        request.addProperty("transitNumber", "12345");
        request.addProperty("accountNumber", "*****1111");
        request.addProperty("nickname", "Brokerage");
        request.addProperty("microDeposit1", "0.17");
        request.addProperty("microDeposit2", "0.42");
        SignedIn.SERVER.bank().list("eftLinkRequests").add(request);
        Activity home = fromPlusMenu(R.string.dashboard_quick_access_move_label);
        SignedInApp.usable(SignedIn.rowOf(home, "Brokerage", ExternalAccountView.class).overflow).performClick();
        tapPopupEntry(app.getString(R.string.verify_label));
        Activity verify = start(nextStarted(home));
        // the screen names the account it verifies first, above its amounts and button
        assertNotNull(SignedIn.poll(() -> SignedInApp.texts(verify.findViewById(android.R.id.content)).startsWith("Brokerage\n") ? verify : null));
        // Verify waits for both amounts (with none it sent zeros, a failed try)
        assertFalse(verify.findViewById(R.id.verify_external_account_cta_button).isEnabled());
        JobSession.type(verify.findViewById(R.id.verify_amount_form_recycler_view), "0.71", "0.24");
        tap(verify.findViewById(R.id.verify_external_account_cta_button));
        app.errorstate.ErrorStates.ErrorStateData failed = nextStarted(verify).getParcelableExtra(
                com.garvolia.phoenix.common.states.UserAccountSingleButtonErrorActivity.EXTRA_ERROR_STATE);
        assertEquals(R.string.er_13_002_title, failed.title);
        assertNotNull(SignedIn.SERVER.bank().findOrNull("eftLinkRequests", "velroVioRequestId", "ELR-T50"));
        JobSession.type(verify.findViewById(R.id.verify_amount_form_recycler_view), "0.17", "0.42");
        tap(verify.findViewById(R.id.verify_external_account_cta_button));

        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        assertNull(SignedIn.SERVER.bank().findOrNull("eftLinkRequests", "velroVioRequestId", "ELR-T50"));
        assertNotNull(SignedIn.SERVER.bank().remove("eftAccounts", "nickname", "Brokerage"));
    }

    // A linked account's Edit shows it as an account at its bank; of the two linked
    // accounts listed, the one removed from its row's menu (once confirmed) is gone at the bank; the
    // other stays.
    @Test
    public void removeALinkedAccount() {
        JsonObject linked = new JsonObject();
        linked.addProperty("eftExternalAccountId", "EFT-T51");
        linked.addProperty("nickname", "Old savings");
        linked.addProperty("institutionNumber", "010");
        linked.addProperty("transitNumber", "22222");
        linked.addProperty("accountNumber", "*****2222");
        SignedIn.SERVER.bank().list("eftAccounts").add(linked);
        Activity home = fromPlusMenu(R.string.dashboard_quick_access_move_label);
        ExternalAccountView row = SignedIn.rowOf(home, "Old savings", ExternalAccountView.class);
        // its Edit shows it as an account at its bank
        SignedInApp.usable(row.overflow).performClick();
        tapPopupEntry(app.getString(R.string.edit_button));
        Activity manage = opened = start(nextStarted(home));
        assertEquals("Enter your " + app.getString(R.string.institution_cibc) + " account details",
                ((TextView) SignedInApp.usable(manage.findViewById(R.id.manage_eft_header))).getText().toString());
        assertEquals(app.getString(R.string.nickname_label), String.valueOf(manage.<EditText>findViewById(R.id.manage_eft_nickname_input_edit).getHint())); // the field says what it holds
        manage.finish();

        SignedInApp.usable(row.overflow).performClick();
        tapPopupEntry("Delete");
        SignedIn.confirmDialog();

        // the list, reloaded, no longer draws it
        await(() -> SignedIn.withText(home.getWindow().getDecorView(), "Old savings") == null
                && SignedIn.withText(home.getWindow().getDecorView(), "Credit union savings") != null);
        assertNull(SignedIn.withText(home.getWindow().getDecorView(), "Old savings"));
        assertNotNull(SignedIn.withText(home.getWindow().getDecorView(), "Credit union savings"));
        assertNull(SignedIn.SERVER.bank().findOrNull("eftAccounts", "eftExternalAccountId", "EFT-T51"));
        assertNotNull(SignedIn.SERVER.bank().findOrNull("eftAccounts", "eftExternalAccountId", "EFT-1"));
    }

    // Funding by direct deposit (the blade scrolled to it) opens the one money account's
    // details; funding from a linked account, picked on the list that method opens, opens the
    // amount form from that account into chequing.
    @Test
    public void fundByDirectDepositOpensTheAccountInfo() {
        Activity fund = fromPlusMenu(R.string.fund_account_cta);
        ((RecyclerView) fund.findViewById(R.id.fund_main_blade_rv)).scrollToPosition(3);
        SignedIn.tap(fund, app.getString(R.string.direct_deposit_funding_account_header));

        Intent info = nextStarted(fund);
        assertTrue(info.getComponent().getClassName().endsWith("AccountInfoActivity"));
        assertTrue(String.valueOf(info.getExtras()).contains("ACC-CHQ-1"));
        Activity shown = opened = start(info); // the numbers the user reads there, each under its label
        assertNotNull(SignedIn.poll(() -> SignedInApp.texts(shown.findViewById(android.R.id.content))
                .contains(app.getString(R.string.account_number_label) + "\n2004821\n") ? shown : null));

        ((RecyclerView) fund.findViewById(R.id.fund_main_blade_rv)).scrollToPosition(2);
        SignedIn.tap(fund, app.getString(R.string.link_or_select_an_account_header));
        Activity linked = start(nextStarted(fund));
        // the screen says what it asks, and no empty section label shows over an empty list
        SignedInApp.usable(SignedIn.withText(linked.getWindow().getDecorView(), app.getString(R.string.eft_fund_account_header)));
        assertFalse(linked.findViewById(R.id.ft_my_accounts_label).isShown());
        SignedIn.tap(linked, "Credit union savings");
        Activity form = start(nextStarted(linked));
        SignedIn.poll(() -> SignedIn.withText(form.findViewById(R.id.money_transfer_to_account_data_view), chequing()));
        SignedInApp.usable(SignedIn.withText(form.findViewById(R.id.money_transfer_to_account_data_view), chequing()));
        TextView from = form.findViewById(R.id.money_transfer_from_account_data_view).findViewById(R.id.account_image_and_data_title);
        assertEquals("Credit union savings", SignedInApp.usable(from).getText().toString());
    }

    // The screen on funding by online bill payment shows its intro, then its steps in order.
    @Test
    public void billPayFundingStepsAreShown() {
        Activity steps = start(new Intent(app, BillPayActivity.class));
        String shown = SignedInApp.texts(steps.findViewById(android.R.id.content));
        int at = -1;
        for (int line : new int[] {R.string.select_online_bill_payment_body, R.string.online_bill_payment_step_1,
                R.string.online_bill_payment_step_2, R.string.online_bill_payment_step_3, R.string.online_bill_payment_step_4}) {
            int next = shown.indexOf(Html.fromHtml(app.getString(line)).toString());
            assertTrue(shown, next > at);
            at = next;
        }
    }

    // A credit balance on the card is refunded to chequing, once confirmed (from the card's
    // screen, its account row, then the account's credit balance refund row); the confirmation
    // shows today's date.
    @Test
    public void refundACreditBalanceToChequing() {
        com.google.gson.JsonObject seedChequing = SignedInApp.saved("ACC-CHQ-1");
        com.google.gson.JsonObject seedCard = SignedInApp.saved("ACC-CC-1");
        JsonObject card = SignedIn.SERVER.bank().account("ACC-CC-1");
        JsonElement owed = card.get("balance");
        card.addProperty("balance", -100);
        BigDecimal chequing = balance("ACC-CHQ-1");
        Activity cardScreen = com.garvolia.phoenix.manage.cards.CardJobsTest.cardScreen("************5518");
        SignedInApp.usable(cardScreen.findViewById(R.id.manage_card_details_account_data_view)).performClick();
        Activity manage = start(nextStarted(cardScreen));
        // the refund row is near the list's end: the list swiped up until it is drawn
        RecyclerView actions = manage.findViewById(R.id.actionsView);
        SignedIn.poll(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View row = SignedIn.withText(manage.getWindow().getDecorView(), app.getString(R.string.balance_refund_cta));
            actions.scrollBy(0, row == null ? actions.getHeight() / 2 : 0);
            return row;
        });
        SignedIn.tap(manage, app.getString(R.string.balance_refund_cta));
        Activity cbr = start(nextStarted(manage));
        // the accounts offered take the refund: chequing, not the card it comes from
        android.view.View offered = cbr.findViewById(R.id.ft_my_accounts_list);
        SignedIn.poll(() -> SignedIn.withText(offered, chequing()));
        assertFalse(SignedInApp.texts(offered), SignedInApp.texts(offered).contains(Bank.name(card)));
        SignedIn.tap(cbr, chequing());
        Intent toConfirm = nextStarted(cbr);
        Activity confirm = start(toConfirm);
        SignedIn.poll(() -> SignedIn.withText(confirm.getWindow().getDecorView(), "$100.00"));
        // today's date, shown as the app shows dates
        assertEquals(java.time.LocalDate.now(java.time.ZoneId.of("America/Toronto")).format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.getDefault())),
                ((TextView) SignedInApp.usable(confirm.findViewById(R.id.cbr_confirm_date))).getText().toString());
        SignedInApp.usable(confirm.findViewById(R.id.cbr_confirm_button)).performClick();
        // the request answered, the screen says where the refund went, and Done takes the confirm button's place
        String said = ((TextView) SignedInApp.usable(confirm.findViewById(R.id.cbr_confirm_message))).getText().toString();
        assertEquals(app.getString(R.string.cbr_confirm_move_money_instruction, said.split(" ")[3]), said); // with the bank's request number
        SignedInApp.usable(confirm.findViewById(R.id.cbr_confirm_done)).performClick();
        // Done ends the refund: the confirmation and the account choice under it close, back on the account's screen
        assertTrue(confirm.isFinishing());
        shadowOf(cbr).receiveResult(toConfirm, shadowOf(confirm).getResultCode(), null);
        assertTrue(cbr.isFinishing());
        assertFalse(manage.isFinishing());

        assertEquals(chequing.add(new BigDecimal("100")), balance("ACC-CHQ-1"));
        assertEquals(0, Bank.dec(card, "balance").signum());
        card.add("balance", owed);
        SignedInApp.restore(seedChequing);
        SignedInApp.restore(seedCard); // and its available credit, which the refund moved
    }
}
