package com.garvolia.phoenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import app.ids.ViewIds;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import app.jobs.FingerprintSensor;
import com.garvolia.phoenix.biometrics.MelnoLioContainerActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import app.di.markers.AppComponent;
import com.garvolia.phoenix.developer.DeveloperActivity;
import com.garvolia.phoenix.login.activate.SplashActivateCardActivity;
import com.garvolia.phoenix.ui.ProfileImageViewWithEditButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.splash.SplashActivity;
import com.garvolia.phoenix.login.SetupProfileActivity;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import com.garvolia.phoenix.forgot_password.ForgotPasswordActivity;
import com.garvolia.phoenix.forgot_username.ForgotUsernameActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.reset_access.ResetAccessActivity;
import com.garvolia.phoenix.security.RootDetectedActivity;
import com.garvolia.phoenix.session.SessionTimeoutWarningActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;
import com.garvolia.phoenix.ui.NumberInput;

/**
 * The sign-in side jobs (forgot password/username, 2-step code, reset access, session
 * timeout, rooted device, developer shortcut), from their screens against the bank server's
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
  static {
    SignedInApp.SERVER.url();
  }

  /** The secured store is built once per process; each test starts the app as a fresh process. */
  @After
  public void freshProcess() {
    z0.a.a.d.f = null;
  }

  // The developer screen goes straight on to reset access with its fixed username.
  @Test
  public void developerShortcutOpensResetAccess() {
    Activity screen = JobSession.open(DeveloperActivity.class, null);
    Intent next = SignedInApp.nextStarted(screen);
    assertEquals(ResetAccessActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("test", next.getStringExtra("username"));
  }

  // On a device the root check flags (a test-keys build), a screen hands over to the
  // blocking screen, which shows only its dialog.
  @Test
  public void rootedDeviceIsBlocked() {
    ShadowBuild.setTags("test-keys");
    Activity screen = Robolectric.buildActivity(ResetAccessActivity.class).create().get();
    Intent next = SignedInApp.nextStarted(screen);
    assertEquals(RootDetectedActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(screen.isFinishing());
    Activity blocked = Robolectric.buildActivity(RootDetectedActivity.class, next).setup().get();
    assertNotNull(SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        blocked.getString(R.string.security_rooting_access_header)));
  }

  // With instant sign-in on, but the password kept under the fingerprint an old one (the
  // bank refuses it), the touch ends in the fingerprint-failed dialog, whose button opens reset
  // access (request 118) for the kept username; the password is needed (a blank one keeps submit
  // off); the one typed there goes back to the login screen, which signs in with it and keeps it
  // under the fingerprint again (a second touch).
  @Test
  @Config(shadows = FingerprintSensor.class)
  public void resetAccessSignsInWithThePassword() {
    LoginActivity login = fingerprintLoginScreen("Maple-2023");
    FingerprintSensor.touch();
    JobSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    JobSession.confirmDialog();
    Intent toReset = SignedInApp.nextStarted(login);
    assertEquals(ResetAccessActivity.class.getName(), toReset.getComponent().getClassName());
    Activity screen = Robolectric.buildActivity(ResetAccessActivity.class, toReset).setup().get();
    InputFieldWithCTA password = screen.findViewById(ViewIds.reset_access_password_input_view);
    assertFalse(screen.findViewById(ViewIds.reset_access_submit_button).findViewById(ViewIds.button_cta).isEnabled());
    SignedInApp.type(password.getEditText(), "Maple-2024");
    SignedInApp.tap(screen, screen.getString(R.string.login_login_cta));
    assertTrue(screen.isFinishing());
    assertEquals("jordan.lee", shadowOf(screen).getResultIntent().getStringExtra("username"));
    shadowOf(login).receiveResult(toReset, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    FingerprintSensor.touch();
    assertEquals(MainActivity.class.getName(), SignedInApp.nextStarted(login).getComponent().getClassName());
    app.secure.prefs.SecurePreferencesStore store = ((AppComponent) App.component).settingsStoreFactory.get();
    assertEquals(app.secure.prefs.SecurePreferencesStore.MelnoLioStatus.ACTIVE, store.getMelnoLioStatus());
  }

  // Signed in and idle on the main screen until the server's time-out warns (300 s, warned
  // 60 s ahead), the warning opens over it; tapping on keeps the session (result 3): the main
  // screen refreshes it, and the server hands the app new tokens.
  @Test
  public void sessionTimeoutWarningKeepsSession() {
    MainActivity main = mainScreen();
    String token = App.component.clockProvider.get().getChannelToken();
    Intent toWarning = warned(main);
    Activity screen = Robolectric.buildActivity(SessionTimeoutWarningActivity.class, toWarning).setup().get();
    assertEquals(screen.getString(R.string.timeout_body).replace("{0}", "4"), ((TextView) screen.findViewById(ViewIds.timeout_body)).getText().toString());
    // the countdown's seconds say what they count
    View seconds = SignedInApp.usable(SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.timeout_seconds_label)));
    // and are read before the button that keeps the session
    assertTrue(SignedInApp.below(seconds, screen.findViewById(ViewIds.timeout_cta)));
    SignedInApp.tap(screen, screen.getString(R.string.timeout_stay_signed_in_cta));
    assertTrue(screen.isFinishing());
    assertEquals(3, shadowOf(screen).getResultCode());
    shadowOf(main).receiveResult(toWarning, shadowOf(screen).getResultCode(), null);
    assertNotNull(SignedInApp.poll(() -> token.equals(App.component.clockProvider.get().getChannelToken()) ? null : true));
    assertFalse(main.isFinishing());
  }

  // Left alone, the warning counts down and times out (result 6): the main screen signs
  // out and goes back to the login screen.
  @Test
  public void sessionTimesOut() {
    MainActivity main = mainScreen();
    String token = App.component.clockProvider.get().getChannelToken();
    Intent toWarning = warned(main);
    Activity screen = Robolectric.buildActivity(SessionTimeoutWarningActivity.class, toWarning).setup().get();
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
    assertTrue(screen.isFinishing());
    assertEquals(6, shadowOf(screen).getResultCode());
    shadowOf(main).receiveResult(toWarning, shadowOf(screen).getResultCode(), null);
    Intent next = SignedInApp.nextStarted(main);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(SignedInApp.SERVER.bank().sessions.containsKey(token));
  }

  /**
   * The seed user signed in through the login screen, on the main screen; the splash and the
   * login screen are stopped behind it, as on a phone.
   */
  private static MainActivity mainScreen() {
    ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
    org.robolectric.android.controller.ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Intent toLogin = SignedInApp.nextStarted(splash.get());
    org.robolectric.android.controller.ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
    splash.pause().stop();
    LoginActivity login = controller.get();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getEditText(), "jordan.lee");
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_password_input_view)).getEditText(), "Maple-2024");
    JobSession.tap(login.findViewById(ViewIds.login_sign_in_button));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedInApp.nextStarted(login)).setup().get();
    controller.pause().stop();
    assertNotNull(SignedInApp.poll(() -> ((app.home.MainPresenter) main.presenterBinder.presenter).entitlementsRepository.isLoaded() ? main : null));
    // the Home tab loaded, as for a user idle on it: its last load is the goal's picture on the
    // goals card (a load still on its way when the session is kept would go with the tokens the
    // refresh replaces, and the server's 401 to it signs the app out)
    assertNotNull(SignedInApp.poll(() -> {
      ((androidx.recyclerview.widget.RecyclerView) main.findViewById(ViewIds.recyclerView)).scrollToPosition(2); // scrolled down to the goals card
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // its next frame binds the cards
      android.widget.ImageView picture = main.findViewById(ViewIds.goal_item_image);
      return picture != null && picture.getDrawable() != null ? picture : null;
    }));
    shadowOf(main).clearNextStartedActivities();
    return main;
  }

  /** The screen left idle until the session warning: the warning screen it opens. */
  private static Intent warned(Activity screen) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(241));
    Intent next = SignedInApp.nextStarted(screen);
    assertEquals(SessionTimeoutWarningActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  // Signing in on a phone the bank doesn't know, the seed user passes the new-device page,
  // sends a code to the first of the server's channels, types a wrong one (refused in a dialog),
  // then the right one: RESULT_OK, and the login goes on to the main screen.
  @Test
  public void oneTimeCodeVerifiesIdentity() {
    JsonObject seed = SignedInApp.SERVER.bank().obj("login");
    seed.addProperty("challengeNewDevice", true);
    try {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getEditText(), "jordan.lee");
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_password_input_view)).getEditText(), "Maple-2024");
    JobSession.tap(login.findViewById(ViewIds.login_sign_in_button));
    Intent twoStep = SignedInApp.nextStarted(login);
    TwoFAActivity screen = Robolectric.buildActivity(TwoFAActivity.class, twoStep).setup().get();
    // the bank cannot answer for the channels at first: the retry, and no Send code for channels not loaded
    seed.addProperty("username", "jordan.lee.elsewhere");
    JobSession.tap(shown(screen, ViewIds.cta_button));
    View retry = shown(screen, ViewIds.buttonTryAgain);
    assertFalse(screen.findViewById(ViewIds.buttonSendCode).isShown());
    seed.addProperty("username", "jordan.lee");
    SignedInApp.usable(retry).performClick();
    ExpandableListView methods = (ExpandableListView) shown(screen, ViewIds.expandableListView);
    SignedInApp.poll(() -> methods.getExpandableListAdapter() != null ? true : null);
    assertTrue("Send code sits below the channels it sends through", shown(screen, ViewIds.buttonSendCode).getTop() >= methods.getBottom());
    JobSession.tap(shown(screen, ViewIds.buttonSendCode));
    // nothing to verify before the code is typed
    assertFalse(shown(screen, ViewIds.ctaButtonVerify).findViewById(ViewIds.button_cta).isEnabled());
    SignedInApp.type(shown(screen, ViewIds.numberInput).findViewById(ViewIds.editText), "135791");
    JobSession.tap(screen.findViewById(ViewIds.ctaButtonVerify));
    JobSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        screen.getString(R.string.er_01_0005_title)));
    JobSession.confirmDialog();
    assertFalse(screen.isFinishing());
    SignedInApp.type(shown(screen, ViewIds.numberInput).findViewById(ViewIds.editText), "246810");
    JobSession.tap(screen.findViewById(ViewIds.ctaButtonVerify));
    JobSession.await(screen::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    shadowOf(login).receiveResult(twoStep, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    assertEquals(MainActivity.class.getName(), SignedInApp.nextStarted(login).getComponent().getClassName());
    } finally {
      seed.addProperty("username", "jordan.lee");
      seed.remove("challengeNewDevice");
      seed.remove("verified");
      seed.remove("trustedDevices");
      seed.remove("pendingUser");
    }
  }

  // From the login screen's link, the username typed there (mistyped) is refused in a
  // dialog; the seed user's name leads to the 2-step screen (its own run: code 246810), then the
  // new password twice, the success page, and close.
  @Test
  public void forgottenPasswordIsReset() {
    try {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getEditText(), "jordan.le");
    SignedInApp.usable(login.findViewById(ViewIds.login_password_input_view).findViewById(ViewIds.cta_button)).performClick();
    Intent toReset = SignedInApp.nextStarted(login);
    ForgotPasswordActivity screen;
    synchronized (SignedInApp.SERVER.bank()) {
      // until the bank answers, the username step waits behind its spinner: no Continue to tap yet
      screen = Robolectric.buildActivity(ForgotPasswordActivity.class, toReset).setup().get();
      assertFalse(screen.findViewById(ViewIds.cta_button_continue).isShown());
    }
    shown(screen, ViewIds.form_recycler_view);
    JobSession.tap(screen.findViewById(ViewIds.cta_button_continue));
    JobSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(SignedInApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        screen.getString(R.string.er_01_0008_title)));
    JobSession.confirmDialog();
    JobSession.type(shown(screen, ViewIds.form_recycler_view), "jordan.lee");
    JobSession.tap(screen.findViewById(ViewIds.cta_button_continue));
    Intent twoStep = SignedInApp.nextStarted(screen);
    TwoFAActivity verify = Robolectric.buildActivity(TwoFAActivity.class, twoStep).setup().get();
    JobSession.tap(shown(verify, ViewIds.cta_button));
    ExpandableListView methods = (ExpandableListView) shown(verify, ViewIds.expandableListView);
    SignedInApp.poll(() -> methods.getExpandableListAdapter() != null ? true : null);
    JobSession.tap(shown(verify, ViewIds.buttonSendCode));
    SignedInApp.type(shown(verify, ViewIds.numberInput).findViewById(ViewIds.editText), "246810");
    JobSession.tap(verify.findViewById(ViewIds.ctaButtonVerify));
    JobSession.await(verify::isFinishing);
    shadowOf(screen).receiveResult(twoStep, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
    JobSession.type(shown(screen, ViewIds.form_recycler_view), "Birch-2025", "Birch-2025");
    JobSession.tap(screen.findViewById(ViewIds.cta_button_continue));
    View close = shown(screen, ViewIds.cta_button);
    assertEquals("Birch-2025", SignedInApp.SERVER.bank().obj("login").get("password").getAsString());
    JobSession.tap(close);
    JobSession.await(screen::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    } finally {
      // the server's password back, also when the test fails, for the sign-ins of the later tests
      SignedInApp.SERVER.bank().obj("login").addProperty("password", "Maple-2024");
      SignedInApp.SERVER.bank().obj("login").remove("verified");
    }
  }

  // From the login screen's link, the card number, expiry and birth date the server asks
  // for bring up the username; continue hands it back to the login screen, which fills it in.
  @Test
  public void forgottenUsernameIsRecovered() {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.usable(login.findViewById(ViewIds.login_username_input_view).findViewById(ViewIds.cta_button)).performClick();
    Intent toRecover = SignedInApp.nextStarted(login);
    ForgotUsernameActivity screen = Robolectric.buildActivity(ForgotUsernameActivity.class, toRecover).setup().get();
    JobSession.type(shown(screen, ViewIds.form_recycler_view), "5191234567895518", "09/27", "12/04/1988");
    JobSession.tap(screen.findViewById(ViewIds.cta_button_continue));
    assertEquals("jordan.lee", ((TextView) shown(screen, ViewIds.textViewUsername)).getText().toString());
    // the username comes first, the button that takes it to sign-in under it
    assertTrue(SignedInApp.below(screen.findViewById(ViewIds.textViewUsername), SignedInApp.usable(screen.findViewById(ViewIds.ctaButtonContinue))));
    SignedInApp.SERVER.bank().obj("login").remove("verified");
    SignedInApp.tap(screen, screen.getString(R.string.enroll_existing_user_cta));
    JobSession.await(screen::isFinishing);
    shadowOf(login).receiveResult(toRecover, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    assertEquals("jordan.lee", ((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getInputField().toString());
  }

  // A card number that is none of the customer's cards is refused (the incorrect-answers
  // dialog); no username is shown.
  @Test
  public void forgottenUsernameRefusesAnotherCard() {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.usable(login.findViewById(ViewIds.login_username_input_view).findViewById(ViewIds.cta_button)).performClick();
    ForgotUsernameActivity screen = Robolectric.buildActivity(ForgotUsernameActivity.class, SignedInApp.nextStarted(login)).setup().get();
    JobSession.type(shown(screen, ViewIds.form_recycler_view), "5191234567890000", "09/27", "12/04/1988");
    JobSession.tap(screen.findViewById(ViewIds.cta_button_continue));
    assertNotNull(shownDialog());
    assertEquals(null, screen.findViewById(ViewIds.textViewUsername));
    assertFalse(SignedInApp.SERVER.bank().obj("login").has("verified"));
  }

  // The first sign-in on a phone with a fingerprint enrolled leads to the instant sign-in
  // set-up: enable,
  // accept the terms (the server keeps the consent), confirm the password, touch the sensor; the
  // token is kept encrypted, instant sign-in is on and profile set-up follows.
  @Test
  @Config(shadows = FingerprintSensor.class)
  public void instantSignInIsSetUp() {
    device.AndroidKeyStore.install();
    ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
    SignedInApp.SERVER.bank().obj("login").addProperty("firstLoginPending", true);
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getEditText(), "jordan.lee");
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_password_input_view)).getEditText(), "Maple-2024");
    JobSession.tap(login.findViewById(ViewIds.login_sign_in_button));
    MelnoLioContainerActivity screen = Robolectric.buildActivity(MelnoLioContainerActivity.class, SignedInApp.nextStarted(login)).setup().get();
    JobSession.tap(shown(screen, ViewIds.instant_sign_in_overview).findViewById(ViewIds.cta_button));
    Intent termsIntent = SignedInApp.nextStarted(screen);
    TermsAndConditionsActivity terms = JobSession.open(TermsAndConditionsActivity.class, termsIntent);
    TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(ViewIds.terms_view) : null);
    assertNotNull(((android.widget.ImageView) view.findViewById(ViewIds.scrollToBottomButton)).getDrawable()); // the scroll button shows an image
    SignedInApp.usable(view.findViewById(ViewIds.scrollToBottomButton)).performClick(); // and takes the user down the terms
    SignedInApp.usable(view.checkBox).performClick();
    JobSession.tap(view.ctaButton);
    shadowOf(screen).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
    // a mistyped password is refused once, in the invalid-password dialog, which asks again
    android.app.Dialog password = shownDialog();
    SignedInApp.type(password.findViewById(ViewIds.editText), "Maple-2025");
    SignedInApp.usable(((androidx.appcompat.app.AlertDialog) password).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
    android.app.Dialog refused = SignedInApp.poll(() -> ShadowDialog.getLatestDialog() != password && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
    assertNotNull(SignedInApp.withText(refused.getWindow().getDecorView(), screen.getString(R.string.er_01_0012_title)));
    assertEquals(null, shadowOf(screen).getNextStartedActivity());
    JobSession.confirmDialog();
    android.app.Dialog again = SignedInApp.poll(() -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
    SignedInApp.type(again.findViewById(ViewIds.editText), "Maple-2024");
    SignedInApp.usable(((androidx.appcompat.app.AlertDialog) again).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
    FingerprintSensor.touch();
    assertEquals(SetupProfileActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
    app.secure.prefs.SettingsStore store = ((app.di.markers.AppComponent) App.component).settingsStoreFactory.get();
    assertEquals(app.secure.prefs.SecurePreferencesStore.MelnoLioStatus.ACTIVE, store.getMelnoLioStatus());
    assertFalse(store.getEncryptedToken().contains("Maple-2024"));
    assertTrue(SignedInApp.SERVER.bank().obj("customer").has("touchIdConsent"));
  }

  // With instant sign-in on (the password kept encrypted under the device's key, as the
  // set-up leaves it), the login screen asks for the fingerprint; a touch signs the user in.
  @Test
  @Config(shadows = FingerprintSensor.class)
  public void fingerprintSignsIn() {
    LoginActivity login = fingerprintLoginScreen("Maple-2024");
    FingerprintSensor.touch();
    assertEquals(MainActivity.class.getName(), SignedInApp.nextStarted(login).getComponent().getClassName());
  }

  /**
   * The login screen of a later launch with instant sign-in on (this password kept under the
   * fingerprint), its fingerprint prompt open.
   */
  private static LoginActivity fingerprintLoginScreen(String kept) {
    device.AndroidKeyStore.install();
    ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
    ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent toLogin = SignedInApp.nextStarted(splash);
    app.secure.prefs.SecurePreferencesStore store = ((AppComponent) App.component).settingsStoreFactory.get();
    new app.common.ui.FingerprintCipherManager(splash).authenticate(kept, store.getEncryptionKeyName(),
        app.common.ui.FingerprintCipherManager.CipherMode.ENCRYPT, new app.common.ui.FingerprintCipherManager.FingerprintCallback() {
          @Override public void onSuccess(app.common.ui.FingerprintCipherManager.CipherMode mode, String token) {
            store.setEncryptedToken(token);
          }
          @Override public void onError(Exception e) { throw new AssertionError(e); }
          @Override public void onNotAvailable() { throw new AssertionError(); }
          @Override public void onLockout() { throw new AssertionError(); }
          @Override public void onCancelled() { throw new AssertionError(); }
        });
    FingerprintSensor.touch();
    store.setUsername("jordan.lee");
    store.setMelnoLioStatus(app.secure.prefs.SecurePreferencesStore.MelnoLioStatus.ACTIVE);
    return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
  }

  // Profile set-up after the first sign-in: the photo button's sheet, a photo from the
  // gallery (the crop screen squares it), upload, the photo terms; the server keeps the image and
  // the consent, and the card activation splash follows.
  @Test
  public void profilePhotoIsUploaded() throws Exception {
    JsonObject customer = SignedInApp.SERVER.bank().obj("customer");
    JsonElement consent = customer.get("profileImageConsent");
    // the first sign-in goes on to the instant sign-in set-up, which the user skips ("not now" on
    // its bar) for the profile set-up
    SignedInApp.SERVER.bank().obj("login").addProperty("firstLoginPending", true);
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_username_input_view)).getEditText(), "jordan.lee");
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(ViewIds.login_password_input_view)).getEditText(), "Maple-2024");
    JobSession.tap(login.findViewById(ViewIds.login_sign_in_button));
    Activity instant = Robolectric.buildActivity(MelnoLioContainerActivity.class, SignedInApp.nextStarted(login)).setup().get();
    SignedInApp.tap(instant, "Not now");
    Intent toSetup = SignedInApp.nextStarted(instant);
    assertEquals(SetupProfileActivity.class.getName(), toSetup.getComponent().getClassName());
    SetupProfileActivity screen = Robolectric.buildActivity(SetupProfileActivity.class, toSetup).setup().get();
    android.widget.ImageButton edit = ((ProfileImageViewWithEditButton) screen.findViewById(ViewIds.profileImage)).getEditButton();
    assertFalse("a spinner on the photo before any upload", ((ProfileImageViewWithEditButton) screen.findViewById(ViewIds.profileImage)).progressBar.isShown());
    assertNotNull(edit.getDrawable()); // the edit button shows an image
    // the photo and the name first, the upload button under them
    assertTrue(SignedInApp.below(screen.findViewById(ViewIds.profile_name), screen.findViewById(ViewIds.ctaButton))
        && SignedInApp.below(screen.findViewById(ViewIds.profileImage), screen.findViewById(ViewIds.profile_name)));
    SignedInApp.usable(edit).performClick();
    View gallery = SignedInApp.poll(() -> {
      // the sheet's list is laid out at the next frame
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      android.app.Dialog sheet = ShadowDialog.getLatestDialog();
      return sheet == null ? null : SignedInApp.withText(sheet.getWindow().getDecorView(), screen.getString(R.string.photo_profile_your_photos_label));
    });
    while (!gallery.hasOnClickListeners()) {
      gallery = (View) gallery.getParent();
    }
    SignedInApp.usable(gallery).performClick();
    Intent pick = SignedInApp.nextStarted(screen);
    java.io.File photo = java.io.File.createTempFile("holiday", ".jpg", screen.getCacheDir());
    try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
      android.graphics.Bitmap.createBitmap(480, 320, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    Intent crop = SignedInApp.nextStarted(screen);
    Activity cropper = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, crop).setup().get();
    shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    SignedInApp.tap(screen, screen.getString(R.string.enroll_profile_upload_cta));
    Intent termsIntent = SignedInApp.nextStarted(screen);
    TermsAndConditionsActivity terms = JobSession.open(TermsAndConditionsActivity.class, termsIntent);
    TermsAndConditionsView view = SignedInApp.poll(() -> terms.terms != null ? (TermsAndConditionsView) terms.findViewById(ViewIds.terms_view) : null);
    JobSession.tap(view.ctaButton);
    shadowOf(screen).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
    assertEquals(SplashActivateCardActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
    String imageId = customer.get("profileImageId").getAsString();
    assertTrue(SignedInApp.SERVER.bank().obj("images").get(imageId).getAsString().length() > 0);
    assertTrue(customer.get("profileImageConsent").isJsonObject());
    SignedInApp.SERVER.bank().obj("images").remove(imageId);
    customer.remove("profileImageId");
    customer.add("profileImageConsent", consent);
  }

  private static android.app.Dialog shownDialog() {
    return SignedInApp.poll(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
  }

  private static View shown(Activity screen, int id) {
    View view = SignedInApp.poll(() -> {
      View v = screen.findViewById(id);
      return v != null && v.isShown() ? v : null;
    });
    assertNotNull("not shown: " + screen.getResources().getResourceEntryName(id), view);
    return view;
  }
}
