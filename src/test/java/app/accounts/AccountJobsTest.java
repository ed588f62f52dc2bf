package app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;


import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import com.garvolia.phoenix.manage.addaccount.AddAccountActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountinfo.AccountInfoActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.accountnickname.AccountNicknameActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.chequing.ChequingAccountManagementActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.authorizeduser.AuthorizedUserActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cheques.ChequesActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The accounts, their management screens and statements, against the bank server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    @Before
    public void signIn() {
        SignedInApp.signIn();
    }

    /** The flow screens a test opened (their flow's parts are kept until they finish). */
    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    /** The seed's name of chequing, also when the nickname test failed before it put it back: the other job tests look for it. */
    @org.junit.After
    public void seedName() {
        SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").addProperty("accountNickname", "Everyday chequing");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Signed in, the main screen as the login screen opens it, switched to its Accounts & Cards tab. */
    private static MainActivity accountsTab() {
        MainActivity main = open(MainActivity.class, MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME));
        // the tabs wait for what the main screen loads first (the entitlements)
        SignedInApp.poll(() -> ((app.home.MainPresenter) main.presenterBinder.presenter).entitlementsRepository.isLoaded() ? main : null);
        SignedInApp.usable(main.findViewById(R.id.accounts_and_cards)).performClick();
        return main;
    }

    /** The account's management screen, opened from its row on the Accounts & Cards tab. */
    private static <T extends Activity> T menu(Class<T> screen, String accountId) {
        MainActivity main = accountsTab();
        // the row on the accounts page (the cards page names a card as its account may be named)
        SignedInApp.tapIn(main, app.ids.ViewIds.manage_account_list_view, SignedInApp.SERVER.bank().account(accountId).get("accountNickname").getAsString());
        Intent next = SignedInApp.nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    // The Accounts & Cards tab lists the accounts; the chequing one opens its management.
    @Test
    public void accountsTabListsTheAccounts() {
        MainActivity main = accountsTab();
        // the account's row shows the customer's initial in its avatar; the cards page names each
        // card once, its number beside it
        View row = SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), "Everyday chequing"));
        while (row.findViewById(app.ids.ViewIds.profile_image_single_view) == null) {
            row = (View) row.getParent();
        }
        View avatar = row.findViewById(app.ids.ViewIds.profile_image_single_view);
        assertEquals("J", ((TextView) SignedInApp.usable(avatar.findViewById(app.ids.ViewIds.profile_with_no_image_text))).getText().toString());
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), main.getString(R.string.util2_card_debit))));
        SignedInApp.tap(main, "Everyday chequing");
        // no offer for the cards: no empty offer card with blank buttons
        assertEquals(false, main.findViewById(R.id.manage_cards_marketing_offer).isShown());
        Intent next = SignedInApp.nextStarted(main);
        assertEquals(ChequingAccountManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACC-CHQ-1", next.getStringExtra("intent_extra_account_id"));
    }

    // The chequing account's menu opens its banking details.
    @Test
    public void chequingMenuOpensAccountInfo() {
        ChequingAccountManagementActivity screen = menu(ChequingAccountManagementActivity.class, "ACC-CHQ-1");
        SignedInApp.tap(screen, screen.getString(R.string.share_account_info_cta));
        Intent next = SignedInApp.nextStarted(screen);
        assertEquals(AccountInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    // The credit card's menu opens its authorized users; one the card has is listed under what adding one
    // means (the list crashed on opening).
    @Test
    public void creditMenuOpensAuthorizedUsers() {
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("givenName", "Robin");
        user.addProperty("surname", "Lee");
        user.addProperty("birthDate", "1990-06-15");
        user.addProperty("customerId", "C900");
        user.addProperty("maskedCardNumber", "************4242");
        JsonArray users = new JsonArray();
        users.add(user);
        SignedInApp.SERVER.bank().account("ACC-CC-1").add("authorizedUsers", users);
        try {
            CreditAccountManagementActivity screen = menu(CreditAccountManagementActivity.class, "ACC-CC-1");
            SignedInApp.tap(screen, screen.getString(R.string.authorized_cardholder_cta));
            Intent next = SignedInApp.nextStarted(screen);
            assertEquals(AuthorizedUserActivity.class.getName(), next.getComponent().getClassName());
            AuthorizedUserActivity list = open(AuthorizedUserActivity.class, next);
            opened.add(list);
            View row = SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(list.getWindow().getDecorView(), "Robin Lee")));
            assertEquals(true, jobs.SignedIn.under(row, SignedInApp.withText(list.getWindow().getDecorView(), list.getString(R.string.adding_authorized_user_body))));
            // its picture's circle holds the user's initials (it read 'C900Robin Lee', the customer number before the name)
            SignedInApp.usable(SignedInApp.withText(list.getWindow().getDecorView(), "RL"));
        } finally {
            SignedInApp.SERVER.bank().account("ACC-CC-1").remove("authorizedUsers");
        }
    }

    // The banking details, opened from the chequing account's menu, show the account's
    // transit and account numbers from the server.
    @Test
    public void accountInfoShowsTheBankingDetails() {
        ChequingAccountManagementActivity menu = menu(ChequingAccountManagementActivity.class, "ACC-CHQ-1");
        SignedInApp.tap(menu, menu.getString(R.string.share_account_info_cta));
        AccountInfoActivity screen = open(AccountInfoActivity.class, SignedInApp.nextStarted(menu));
        TextView number = screen.findViewById(app.ids.ViewIds.account_number);
        assertNotNull(SignedInApp.poll(() -> number.getText().length() > 0 ? number : null));
        assertEquals("2004821", number.getText().toString());
        assertEquals("00011", ((TextView) screen.findViewById(app.ids.ViewIds.branch_number)).getText().toString());
        // each number says what it is
        SignedInApp.usable(SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.transit_number_label)));
    }

    /** The chequing account's nickname screen, opened from its row, with the name typed and saved. */
    private static AccountNicknameActivity saveNickname(String nickname) {
        ChequingAccountManagementActivity menu = menu(ChequingAccountManagementActivity.class, "ACC-CHQ-1");
        SignedInApp.tap(menu, menu.getString(R.string.nickname_cta));
        AccountNicknameActivity screen = open(AccountNicknameActivity.class, SignedInApp.nextStarted(menu));
        EditText field = SignedInApp.poll(() -> firstEditText(screen.findViewById(app.ids.ViewIds.nickname_form_container)));
        SignedInApp.type(field, nickname);
        com.garvolia.phoenix.JobSession.tap(screen.findViewById(app.ids.ViewIds.save_nickname));
        return screen;
    }

    // A new nickname is saved on the server and the screen closes with the change.
    @Test
    public void nicknameIsSaved() {
        AccountNicknameActivity screen = saveNickname("Bills");
        assertNotNull(SignedInApp.poll(() -> screen.isFinishing() ? screen : null));
        assertEquals("Bills", SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("accountNickname").getAsString());
        // the seed's name again, for the other job tests
        SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").addProperty("accountNickname", "Everyday chequing");
    }

    // A nickname longer than the field's 15 characters is refused with the error dialog; nothing is saved.
    @Test
    public void aTooLongNicknameIsRefused() {
        AccountNicknameActivity screen = saveNickname("A name far too long");
        android.app.Dialog refusal = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // the refusal says what was refused
        assertNotNull(SignedInApp.withText(refusal.getWindow().getDecorView(), screen.getString(R.string.nickname_too_long_body)));
        assertEquals(false, screen.isFinishing());
        assertEquals("Everyday chequing", SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CHQ-1").get("accountNickname").getAsString());
    }

    /** The account's eStatements, opened from its management menu. */
    private static FenteTixActivity statements(Class<? extends Activity> menuScreen, String accountId) {
        Activity menu = menu(menuScreen, accountId);
        SignedInApp.tap(menu, menu.getString(R.string.fentetix_cta));
        return open(FenteTixActivity.class, SignedInApp.nextStarted(menu));
    }

    // The chequing account's eStatements list its statements; a tapped one is downloaded
    // as the server's PDF.
    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the list shows its statement rows
    public void statementIsDownloaded() {
        // the phone has a document viewer
        android.content.ComponentName viewer = new android.content.ComponentName("com.example.viewer", "com.example.viewer.View");
        org.robolectric.shadows.ShadowPackageManager phone = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        phone.addActivityIfNotPresent(viewer);
        android.content.IntentFilter views = new android.content.IntentFilter(Intent.ACTION_VIEW);
        views.addCategory(Intent.CATEGORY_DEFAULT);
        views.addDataScheme("content");
        phone.addIntentFilterForActivity(viewer, views);
        FenteTixActivity screen = statements(ChequingAccountManagementActivity.class, "ACC-CHQ-1");
        TextView statement = SignedInApp.poll(() -> screen.findViewById(app.ids.ViewIds.document_date));
        // the latest statement gives its period: last month
        java.time.YearMonth last = java.time.YearMonth.now().minusMonths(1);
        java.time.format.DateTimeFormatter label = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US);
        assertEquals(last.atDay(1).format(label) + " - " + last.atEndOfMonth().format(label),
                ((TextView) screen.findViewById(app.ids.ViewIds.sub_header)).getText().toString());
        SignedInApp.tap(screen, statement.getText());
        java.io.File pdf = SignedInApp.poll(() -> {
            java.io.File[] files = screen.getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf"));
            return files != null && files.length > 0 ? files[0] : null;
        });
        assertNotNull(pdf);
        assertEquals(true, pdf.getName().startsWith("ACC-CHQ-1-"));
        // and the statement opens in the viewer
        Intent view = SignedInApp.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(true, view.getData().getPath().endsWith(pdf.getName()));
    }

    // The credit card's paper statements switched on: once the terms are accepted the server enrolls the
    // account and the acknowledgement follows.
    @Test
    @Config(qualifiers = "h2000dp")
    public void paperStatementsAreSwitchedOn() {
        FenteTixActivity screen = statements(CreditAccountManagementActivity.class, "ACC-CC-1");
        // the past statements end before the latest one (Jan 6 - Feb 5, 2025), not in the years after it
        TextView year = SignedInApp.poll(() -> screen.findViewById(app.ids.ViewIds.statements_date_header));
        assertEquals("2025", year.getText().toString());
        SignedInApp.tap(screen, screen.getString(R.string.enroll_paper_link));
        Intent termsIntent = SignedInApp.nextStarted(screen);
        acceptTerms(screen, termsIntent);
        assertEquals(SingleCtaAcknowledgeActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
        assertEquals("ENROLLED", SignedInApp.SERVER.bank().find("accounts", "accountId", "ACC-CC-1").get("paperEnrollmentStatus").getAsString());
    }

    /** Agrees to the terms screen the caller opened and hands its answer back. */
    private static void acceptTerms(Activity caller, Intent termsIntent) {
        TermsAndConditionsActivity terms = open(TermsAndConditionsActivity.class, termsIntent);
        TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(app.ids.ViewIds.terms_view) : null);
        SignedInApp.usable(view.checkBox).performClick();
        com.garvolia.phoenix.JobSession.tap(view.ctaButton);
        shadowOf(caller).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
    }

    // The products the customer can open come from the server: for a customer with
    // chequing alone, the credit card's row opens its application in the browser; chequing, held
    // already, is reported unavailable instead of opening its application.
    @Test
    public void aCreditCardIsAppliedFor() {
        JsonArray accounts = SignedInApp.SERVER.bank().list("accounts");
        com.google.gson.JsonObject card = SignedInApp.SERVER.bank().account("ACC-CC-1");
        int at = 0;
        while (accounts.get(at) != card) {
            at++;
        }
        accounts.remove(at);
        try {
            MainActivity main = accountsTab();
            // the add-account row says what it opens
            SignedInApp.tap(main, main.getString(R.string.add_new_account_title));
            AddAccountActivity screen = open(AddAccountActivity.class, SignedInApp.nextStarted(main));
            SignedInApp.tap(screen, screen.getString(R.string.add_new_account_pcmc_header));
            Intent browser = SignedInApp.nextStarted(screen);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(true, browser.getDataString().startsWith("https://secure.bank.example/en/my/applications/creditcard/introduction"));
            SignedInApp.tap(screen, screen.getString(R.string.add_new_account_phx_primary_header));
            android.app.Dialog dialog = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
            assertNotNull(SignedInApp.withText(dialog.getWindow().getDecorView(), screen.getString(R.string.er_62_001_title)));
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        } finally {
            // back in its place, for the other job tests
            accounts.add(card);
            for (int i = accounts.size() - 1; i > at; i--) {
                accounts.set(i, accounts.get(i - 1));
            }
            accounts.set(at, card);
        }
    }

    /** The card's add-authorized-user form, reached through its list and preconditions, filled and submitted. */
    private AuthorizedUserActivity submitAuthorizedUser(String dateOfBirth) {
        CreditAccountManagementActivity menu = menu(CreditAccountManagementActivity.class, "ACC-CC-1");
        SignedInApp.tap(menu, menu.getString(R.string.authorized_cardholder_cta));
        AuthorizedUserActivity screen = open(AuthorizedUserActivity.class, SignedInApp.nextStarted(menu));
        opened.add(screen);
        android.view.View add = SignedInApp.poll(() -> screen.findViewById(app.ids.ViewIds.cta_button));
        com.garvolia.phoenix.JobSession.tap(add);
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(),
                screen.getString(R.string.authorized_user_precondition_title))));
        // the scroll button takes the user down the preconditions
        SignedInApp.usable(screen.findViewById(app.ids.ViewIds.disclosure_scroll_to_bottom_button)).performClick();
        com.garvolia.phoenix.JobSession.tap(SignedInApp.poll(() -> screen.findViewById(app.ids.ViewIds.disclosure_continue_button)));
        View submit = SignedInApp.poll(() -> screen.findViewById(R.id.submit_new_authorized_user_cta_button));
        // nothing typed yet: the submit can't be tapped
        assertEquals(false, submit.findViewById(app.ids.ViewIds.button_cta).isEnabled());
        // the title picked from the list its drawn spinner opens
        ca.lormelix.ui_components.hintspinner.LabeledHintSpinner title = SignedInApp.poll(() ->
                (ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) screen.findViewById(app.ids.ViewIds.labeled_spinner_input_item));
        SignedInApp.usable(title.spinner).performClick();
        com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(screen.getString(R.string.mr_label));
        // the info button by the email tells why it is asked for, in a sheet the user closes
        SignedInApp.usable(screen.findViewById(app.ids.ViewIds.info_image)).performClick();
        android.app.Dialog sheet = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(sheet.getWindow().getDecorView(), screen.getString(R.string.add_auth_user_email_tooltip_title))));
        sheet.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // first name, last name, middle initial, email, date of birth, phone
        com.garvolia.phoenix.JobSession.type(screen.findViewById(R.id.form_recycler_view),
                "Alex", "Lee", "", "alex.lee@example.com", dateOfBirth, "4165550123");
        org.junit.Assert.assertNull("a retry on the working form", SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.try_again)));
        assertEquals(screen.getString(R.string.continue_button), ((com.garvolia.phoenix.ui.CTAButton) submit).getText().toString());
        com.garvolia.phoenix.JobSession.tap(submit);
        return screen;
    }

    // From the card's authorized users, the add flow's preconditions, form and terms add
    // the new user to the card on the server and end on the success page.
    @Test
    public void anAuthorizedUserIsAdded() {
        AuthorizedUserActivity screen = submitAuthorizedUser("15/06/1990");

        Intent termsIntent = SignedInApp.nextStarted(screen);
        acceptTerms(screen, termsIntent);

        JsonArray users = SignedInApp.poll(() -> (JsonArray) SignedInApp.SERVER.bank().account("ACC-CC-1").get("authorizedUsers"));
        try {
            assertNotNull("no user added", users);
            assertEquals("Alex", users.get(0).getAsJsonObject().get("givenName").getAsString());
            assertEquals("Mr.", users.get(0).getAsJsonObject().get("prefix").getAsString());
            Intent success = SignedInApp.nextStarted(screen);
            assertEquals(SingleCtaAcknowledgeActivity.class.getName(), success.getComponent().getClassName());
            // the form asks for no address: the page says the card goes to the cardholder's own
            Activity page = open(SingleCtaAcknowledgeActivity.class, success);
            assertNotNull(SignedInApp.withText(page.getWindow().getDecorView(), "Their card will be mailed to your home address."));
        } finally {
            SignedInApp.SERVER.bank().account("ACC-CC-1").remove("authorizedUsers");
        }
    }

    // A user younger than the form allows is refused with its prompt; no terms follow.
    @Test
    public void aTooYoungAuthorizedUserIsRefused() {
        String tenYearsAgo = org.threeten.bp.LocalDate.now().minusYears(10).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        AuthorizedUserActivity screen = submitAuthorizedUser(tenYearsAgo);

        android.app.Dialog prompt = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertNotNull(SignedInApp.withText(prompt.getWindow().getDecorView(), screen.getString(R.string.er_08_0017_title)
                + screen.getString(R.string.er_08_0017_body) + " " + screen.getString(R.string.er_08_0017_rn)));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    // The credit card's convenience cheques: the customer's mailing address is shown to verify, the order
    // reaches the server and the ordered state follows.
    @Test
    @Config(qualifiers = "h2000dp")
    public void chequesAreOrdered() {
        CreditAccountManagementActivity menu = menu(CreditAccountManagementActivity.class, "ACC-CC-1");
        SignedInApp.tap(menu, menu.getString(R.string.cheques_cta));
        ChequesActivity screen = open(ChequesActivity.class, SignedInApp.nextStarted(menu));
        TextView address = screen.findViewById(R.id.cheques_address);
        assertNotNull(SignedInApp.poll(() -> address.getText().length() > 0 ? address : null));
        assertNull(SignedInApp.withText(screen.findViewById(android.R.id.content), "")); // no empty line (the account's name, never given)
        int orders = SignedInApp.SERVER.bank().list("chequeOrders").size();
        SignedInApp.usable(screen.findViewById(R.id.cheques_order)).performClick();
        assertNotNull(SignedInApp.poll(() -> screen.findViewById(R.id.cheques_ordered).getVisibility() == View.VISIBLE ? screen : null));
        assertEquals(orders + 1, SignedInApp.SERVER.bank().list("chequeOrders").size());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
