package com.garvolia.phoenix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;

import app.jobs.SignedInApp;
import app.ui.common.NavigationTab;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity;
import com.garvolia.phoenix.fundaccount.FundAccountMainActivity;
import com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadio;
import com.garvolia.phoenix.more.support.UserSupportActivity;
import com.garvolia.phoenix.profile.ProfileSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen a signed-in user reaches, against the bank server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    @org.junit.Rule
    public final SignedInApp.Opened opened = new SignedInApp.Opened();

    /**
     * A new process for the next test, once the screens are finished: the secured preferences are
     * built once a process, and the More tab's instant sign-in test switches it on in them (a later change of
     * password then waited for a fingerprint).
     */
    @org.junit.Rule(order = -2)
    public final org.junit.rules.ExternalResource freshProcess = new org.junit.rules.ExternalResource() {
        @Override
        protected void after() {
            // the Home tab's loads still on their way (answers the dashboard does not wait for) land here, not in
            // the next test, which would find no secured preferences
            for (int i = 0; i < 20; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    // an interrupt left on the main thread by a task the app disposed: the wait goes on
                }
            }
            z0.a.a.d.f = null;
        }
    };

    /** The main screen's controller, to stop it once another screen covers it (as a phone does). */
    private org.robolectric.android.controller.ActivityController<MainActivity> home;

    /** Signed in, the main screen as the login screen opens it: on its Home tab. */
    private MainActivity mainScreen() {
        SignedInApp.signIn();
        home = Robolectric.buildActivity(MainActivity.class,
                MainActivity.factory.createIntent(RuntimeEnvironment.getApplication(), NavigationTab.HOME)).setup();
        MainActivity main = home.get();
        opened.add(main);
        SignedInApp.poll(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        return main;
    }

    private static String next(MainActivity main) {
        return SignedInApp.nextStarted(main).getComponent().getClassName();
    }

    // The "+" menu of a customer whose channel offers funding the account lists Fund
    // account first; it opens the fund-account screen, and Pay bills opens bill payment.
    @Test
    public void quickActionsOpenTheirScreens() {
        MainActivity main = mainScreen();
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(R.string.fund_account_cta));
        assertEquals(FundAccountMainActivity.class.getName(), next(main));
        SignedInApp.usable(main.findViewById(R.id.plus)).performClick();
        SignedInApp.tap(main, main.getString(R.string.dashboard_quick_access_bills_label));
        assertEquals(BillPaymentHomeActivity.class.getName(), next(main));
    }

    // The add-overdraft link, opened while the app shows its Home tab and after a push
    // notification's link (a card's transactions) opened a main screen of its own, goes through the
    // splash to a main screen that shows the Accounts & Cards tab with the customer's accounts.
    @Test
    public void addOverdraftLinkOpensTheAccounts() {
        mainScreen();
        // a screen covered by the next one stops, as on a phone: a main screen left started would
        // still follow the app's one navigator and take the next main screen's tab into its own
        home.pause().stop();
        // the notification's tap opens the splash with its link, as App builds it
        android.app.Activity pushed = Robolectric.buildActivity(com.garvolia.phoenix.splash.SplashActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_MAIN).setData(android.net.Uri.parse("pcfbank://app/txns/pcma"))).setup().get();
        home = Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(pushed)).setup();
        // the user sees the account's transactions before the next link is opened
        MainActivity transactions = home.get();
        assertNotNull(SignedInApp.poll(() -> transactions.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof app.transactions.chequing.detail.ChequingTransactionsFragment ? transactions : null));
        home.pause().stop();
        android.app.Activity link = Robolectric.buildActivity(com.garvolia.phoenix.deeplink.DeeplinkActivity.class,
                new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("pcfbank://app/add-overdraft"))).setup().get();
        android.app.Activity splash = Robolectric.buildActivity(com.garvolia.phoenix.splash.SplashActivity.class, SignedInApp.nextStarted(link)).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(splash)).setup().get();
        java.util.Arrays.asList(pushed, home.get(), link, splash, main).forEach(opened::add);
        assertNotNull(SignedInApp.poll(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof app.main.core.accountsandcards.AccountsAndCardsFragment ? main : null));
        SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), "Everyday chequing")));
    }

    // Opening the main screen registers the device's push token with the server.
    @Test
    public void mainScreenRegistersThePushToken() {
        JsonObject customer = SignedInApp.SERVER.bank().obj("customer");
        customer.remove("pushToken");
        mainScreen();
        assertNotNull(SignedInApp.poll(() -> customer.get("pushToken")));
    }

    // The More tab's rows open their screens.
    @Test
    public void moreRowsOpenTheirScreens() {
        MainActivity main = mainScreen();
        SignedInApp.usable(main.findViewById(R.id.more)).performClick();
        SignedInApp.tap(main, main.getString(R.string.dashboard_account_profile_label));
        assertEquals(ProfileSettingsActivity.class.getName(), next(main));
        SignedInApp.tap(main, main.getString(R.string.dashboard_account_notifications_label));
        assertEquals(NotificationPrefsActivityRadio.class.getName(), next(main));
        SignedInApp.tap(main, main.getString(R.string.dashboard_account_support_label));
        assertEquals(UserSupportActivity.class.getName(), next(main));
        SignedInApp.tap(main, main.getString(R.string.goal_label_nav));
        assertEquals(com.garvolia.phoenix.goals.overview.GoalsOverviewActivity.class.getName(), next(main));
        SignedInApp.tap(main, main.getString(R.string.raf_mobile_label));
        assertEquals(com.garvolia.phoenix.profile.referral.ReferAFriendActivity.class.getName(), next(main));
    }

    // The instant sign-in row: switched on from the More tab, on a phone with a
    // fingerprint, the terms are accepted, the password confirmed and the sensor touched; instant
    // sign-in is on and the tab says so.
    @Test
    @org.robolectric.annotation.Config(shadows = app.jobs.FingerprintSensor.class)
    public void instantSignInIsSwitchedOnFromMore() {
        device.AndroidKeyStore.install();
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        // signed in through the login screen, which keeps the username the password is checked with
        com.garvolia.phoenix.login.LoginActivity login = com.garvolia.phoenix.JobSession.loginScreen();
        if (login.findViewById(R.id.login_username_input_view).getVisibility() == android.view.View.VISIBLE) { // else kept from a sign-in before
            SignedInApp.type(((com.garvolia.phoenix.ui.InputFieldWithCTA) login.findViewById(R.id.login_username_input_view)).getEditText(), "jordan.lee");
        }
        SignedInApp.type(((com.garvolia.phoenix.ui.InputFieldWithCTA) login.findViewById(R.id.login_password_input_view)).getEditText(), "Maple-2024");
        com.garvolia.phoenix.JobSession.tap(login.findViewById(R.id.login_sign_in_button));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(login)).setup().get();
        SignedInApp.poll(() -> ((app.home.MainPresenter) main.presenterBinder.presenter).entitlementsRepository.isLoaded() ? main : null);
        SignedInApp.usable(main.findViewById(R.id.more)).performClick();
        android.view.View label = SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), main.getString(R.string.android_dashboard_biometrics)));
        android.view.View row = label;
        while (row.findViewById(app.ids.ViewIds.onOffSwitch) == null) {
            row = (android.view.View) row.getParent();
        }
        // a finger on the switch (it reacts only to a press, not to a click alone)
        android.view.View toggle = SignedInApp.usable(row.findViewById(app.ids.ViewIds.onOffSwitch));
        long now = android.os.SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, toggle.getWidth() / 2f, toggle.getHeight() / 2f, 0));
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, toggle.getWidth() / 2f, toggle.getHeight() / 2f, 0));
        android.content.Intent termsIntent = SignedInApp.nextStarted(main);
        com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity terms = Robolectric.buildActivity(
                com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity.class, termsIntent).setup().get();
        java.util.Arrays.asList(login, main, terms).forEach(opened::add);
        com.garvolia.phoenix.ui.TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null
                ? (com.garvolia.phoenix.ui.TermsAndConditionsView) terms.findViewById(app.ids.ViewIds.terms_view) : null);
        SignedInApp.usable(view.checkBox).performClick();
        com.garvolia.phoenix.JobSession.tap(view.ctaButton);
        org.robolectric.Shadows.shadowOf(main).receiveResult(termsIntent, org.robolectric.Shadows.shadowOf(terms).getResultCode(),
                org.robolectric.Shadows.shadowOf(terms).getResultIntent());
        android.app.Dialog password = SignedInApp.poll(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        SignedInApp.type(password.findViewById(app.ids.ViewIds.editText), "Maple-2024");
        SignedInApp.confirm((androidx.appcompat.app.AlertDialog) password);
        app.jobs.FingerprintSensor.touch();
        assertNotNull(SignedInApp.poll(() -> SignedInApp.withText(main.getWindow().getDecorView(), main.getString(R.string.instant_signin_success_android))));
        assertEquals(app.secure.prefs.SecurePreferencesStore.MelnoLioStatus.ACTIVE,
                ((app.di.markers.AppComponent) com.garvolia.phoenix.App.component).settingsStoreFactory.get().getMelnoLioStatus());
        // the bank keeps the consent (taken away again, for the other job tests)
        assertNotNull(SignedInApp.SERVER.bank().obj("customer").remove("touchIdConsent"));
    }
}
