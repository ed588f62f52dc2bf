package com.garvolia.phoenix.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.di.markers.AppComponent;
import app.jobs.SignedInApp;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.JobSession;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import android.widget.ExpandableListView;
import com.garvolia.phoenix.login.EnjoyYourAppActivity;
import com.garvolia.phoenix.login.activate.SplashActivateCardActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import com.garvolia.phoenix.biometrics.MelnoLioContainerActivity;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.TermsAndConditionsView;
import com.google.gson.JsonObject;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.reset_access.ResetAccessActivity;
import com.garvolia.phoenix.security.RootDetectedActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;

/** The first launch, the sign-up and the onboarding after the first sign-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
  static {
    SignedInApp.SERVER.url();
  }

  /** The secured store is built once per process; each test starts the app as a fresh process. */
  @After
  public void freshProcess() {
    z0.a.a.d.f = null;
  }

  // "I have an account" on the first-launch screen closes it with RESULT_OK (the splash
  // then opens the login screen) and the first launch is over.
  @Test
  public void getStartedExistingCustomerContinues() {
    Intent first = SignedInApp.nextStarted(Robolectric.buildActivity(com.garvolia.phoenix.splash.SplashActivity.class).setup().get());
    GetStartedActivity screen = Robolectric.buildActivity(GetStartedActivity.class, first).setup().get();
    tap(screen.findViewById(R.id.ctaButtonContinue));
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertFalse(((AppComponent) App.component).sessionStore.get().isFirstLaunch());
  }

  // Sign up on the login screen, continue on the sign-up start: the product tour shows
  // its pages' titles as the user goes through them (its tabs), and continue on the last page
  // goes back through the sign-up start to the login screen, which opens enrollment.
  @Test
  public void carouselContinueRunsTourThenReturnsOk() {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.usable(login.findViewById(R.id.login_sign_up_button)).performClick();
    Intent toStart = SignedInApp.nextStarted(login);
    CarouselStartActivity screen = Robolectric.buildActivity(CarouselStartActivity.class, toStart).setup().get();
    assertTrue(SignedInApp.texts(screen.findViewById(android.R.id.content)).contains(screen.getString(R.string.carousel_start_header)));
    SignedInApp.tap(screen, screen.getString(R.string.continue_button));
    Intent tour = SignedInApp.nextStarted(screen);
    TourCarouselActivity pages = Robolectric.buildActivity(TourCarouselActivity.class, tour).setup().get();
    android.widget.TextSwitcher title = pages.findViewById(R.id.textSwitcher);
    android.widget.Button next = pages.findViewById(R.id.buttonContinue);
    assertEquals(pages.getString(R.string.continue_button), next.getText().toString());
    com.google.android.material.tabs.TabLayout tabs = pages.findViewById(R.id.tabLayout);
    int[] titles = {R.string.biometrics_enrollment_header, R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3};
    for (int page = 0; page < tabs.getTabCount(); page++) {
      if (page > 0) {
        SignedInApp.usable(tabs.getTabAt(page).view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
      }
      // the page's own title is the one shown
      View shown = SignedInApp.withText(title, pages.getString(titles[page]));
      assertTrue("page " + (page + 1) + " shows its title", shown != null);
      SignedInApp.usable(shown);
    }
    // Continue is drawn under the title and the pages
    assertTrue(SignedInApp.below(title, next) && SignedInApp.below(pages.findViewById(R.id.viewPager), next));
    assertEquals(pages.getString(R.string.enroll_continue_cta), next.getText().toString());
    SignedInApp.usable(next).performClick();
    assertTrue(pages.isFinishing());
    shadowOf(screen).receiveResult(tour, shadowOf(pages).getResultCode(), null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
    shadowOf(login).receiveResult(toStart, shadowOf(screen).getResultCode(), null);
    assertEquals(EnrollmentActivity.class.getName(), SignedInApp.nextStarted(login).getComponent().getClassName());
  }

  // A customer not yet enrolled, on a phone the bank doesn't know, answers the questions,
  // chooses a username (one another customer holds is refused as taken, then a free one, short
  // and with an "@", as the app's rule allows) and a
  // password (twice), accepts the terms, acknowledges the email notice, passes the one-time code
  // the sign-in asks for and is signed in; the server holds the new login.
  @Test
  public void newCustomerEnrolls() {
    JsonObject login = SignedInApp.SERVER.bank().obj("login");
    JsonObject seed = login.deepCopy();
    login.remove("username");
    login.remove("password");
    login.addProperty("challengeNewDevice", true);
    SignedInApp.SERVER.bank().list("usernames").add("casey.m");
    try {
      EnrollmentActivity screen = enrollment();
      JobSession.type(screen.findViewById(R.id.form_recycler_view), "5191234567895518", "09/27", "12/04/1988");
      tap(screen.findViewById(R.id.cta_button_continue));
      View usernameList = shownList(screen, R.layout.fragment_enrollment_username);
      JobSession.type(usernameList, "casey.m");
      // Continue sits under the field it sends
      assertTrue(SignedInApp.below(usernameList, ((View) usernameList.getParent()).findViewById(R.id.cta_button_continue)));
      // the username step opened with no error under its empty field
      assertFalse(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.er_01_0017)));
      tap(screen.findViewById(R.id.cta_button_continue));
      JobSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
      // the username-taken dialog (03-0004), not the generic one
      assertTrue(SignedInApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(screen.getString(R.string.er_03_0004_rn)));
      JobSession.confirmDialog();
      JobSession.type(shownList(screen, R.layout.fragment_enrollment_username), "cm@me");
      tap(screen.findViewById(R.id.cta_button_continue));
      View passwordList = shownList(screen, R.layout.fragment_set_password);
      JobSession.type(passwordList, "Cedar-2026", "Cedar-2026");
      assertTrue(SignedInApp.below(passwordList, ((View) passwordList.getParent()).findViewById(R.id.cta_button_continue)));
      SignedInApp.tap(screen, screen.getString(R.string.continue_button));
      TermsAndConditionsView terms = SignedInApp.poll(() -> (TermsAndConditionsView) screen.findViewById(R.id.terms_view));
      SignedInApp.usable(terms.checkBox).performClick();
      tap(terms.ctaButton);
      Intent verifyEmail = SignedInApp.nextStarted(screen);
      Activity notice = Robolectric.buildActivity(SingleCtaAcknowledgeActivity.class, verifyEmail).setup().get();
      tap(notice.findViewById(R.id.cta_button));
      shadowOf(screen).receiveResult(verifyEmail, shadowOf(notice).getResultCode(), shadowOf(notice).getResultIntent());
      Intent twoStep = SignedInApp.nextStarted(screen);
      TwoFAActivity verify = Robolectric.buildActivity(TwoFAActivity.class, twoStep).setup().get();
      tap(shown(verify, R.id.cta_button));
      SignedInApp.poll(() -> ((ExpandableListView) shown(verify, R.id.expandableListView)).getExpandableListAdapter());
      SignedInApp.tap(verify, verify.getString(R.string.enroll_verification_send_cta));
      SignedInApp.type(shown(verify, R.id.numberInput).findViewById(R.id.editText), "246810");
      tap(verify.findViewById(R.id.ctaButtonVerify));
      JobSession.await(verify::isFinishing);
      shadowOf(screen).receiveResult(twoStep, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
      // signed in as the new user, enrollment goes on to the instant sign-in set-up
      assertEquals(MelnoLioContainerActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
      assertEquals("cm@me", login.get("username").getAsString());
      assertEquals("Cedar-2026", login.get("password").getAsString());
    } finally {
      SignedInApp.SERVER.bank().root.add("login", seed);
      SignedInApp.SERVER.bank().root.remove("usernames");
    }
  }

  // A new customer the bank holds no email for gives one: a mistyped address is refused
  // (the field says it is not a valid address), the corrected one can't be verified, and "continue" keeps it as given; the
  // enrollment goes on to the username step and the server holds the address, unverified.
  @Test
  public void unverifiedEmailIsKept() {
    JsonObject login = SignedInApp.SERVER.bank().obj("login");
    JsonObject customer = SignedInApp.SERVER.bank().obj("customer");
    JsonObject seedLogin = login.deepCopy();
    JsonObject seedEmail = customer.remove("email").getAsJsonObject();
    login.remove("username");
    try {
      EnrollmentActivity screen = enrollment();
      JobSession.type(screen.findViewById(R.id.form_recycler_view), "5191234567895518", "09/27", "12/04/1988");
      tap(screen.findViewById(R.id.cta_button_continue));
      TextView email = SignedInApp.poll(() -> (TextView) screen.findViewById(R.id.enroll_email_input));
      SignedInApp.type(email, "casey.morgan@mail");
      tap(screen.findViewById(R.id.cta_button_continue));
      JobSession.await(() -> email.getError() != null);
      assertEquals(screen.getString(R.string.er_04_0021), email.getError().toString());
      SignedInApp.type(email, "casey.morgan@mail.example");
      tap(screen.findViewById(R.id.cta_button_continue));
      TextView shown = SignedInApp.poll(() -> (TextView) screen.findViewById(R.id.confirm_not_verify_email_address));
      assertTrue(shown.getText().toString().contains("casey.morgan@mail.example"));
      SignedInApp.tap(screen, screen.getString(R.string.continue_button));
      shownList(screen, R.layout.fragment_enrollment_username);
      assertEquals(false, customer.getAsJsonObject("email").get("validated").getAsBoolean());
      assertEquals("casey.morgan@mail.example", customer.getAsJsonObject("email").get("address").getAsString());
    } finally {
      SignedInApp.SERVER.bank().root.add("login", seedLogin);
      customer.add("email", seedEmail);
    }
  }

  // Sign-up from the login screen, after the tour; the seed customer's answers show they
  // are already enrolled, and the button there leads to the login screen.
  @Test
  public void enrolledCustomerIsSentToLogin() {
    EnrollmentActivity screen = enrollment();
    JobSession.type(screen.findViewById(R.id.form_recycler_view), "5191234567895518", "09/27", "12/04/1988");
    tap(screen.findViewById(R.id.cta_button_continue));
    SignedInApp.poll(() -> SignedInApp.withText(screen.getWindow().getDecorView(), screen.getString(R.string.enroll_existing_user_title)));
    tap(screen.findViewById(R.id.cta_button));
    SignedInApp.SERVER.bank().obj("login").remove("verified");
    assertEquals(LoginActivity.class.getName(), SignedInApp.nextStarted(screen).getComponent().getClassName());
  }

  // The first sign-in with a card not yet active (the credit card, made so here); the
  // profile set-up skipped ("not now" on its bar), continue picks the card for activation (the
  // expiry/CVC screen, request 16); back from there the onboarding ends on "enjoy your app",
  // whose button opens the main screen.
  @Test
  public void newCardIsOfferedForActivation() {
    JsonObject card = SignedInApp.SERVER.bank().find("cards", "cardId", "CARD-2");
    card.addProperty("active", false);
    SignedInApp.SERVER.bank().obj("login").addProperty("firstLoginPending", true);
    try {
      Intent toActivate = firstSignIn();
      // the bank cannot answer for the card at first: Try again, and no Continue for a card not loaded
      com.google.gson.JsonElement frozen = card.remove("frozen");
      SplashActivateCardActivity screen = Robolectric.buildActivity(SplashActivateCardActivity.class, toActivate).setup().get();
      View retry = shown(screen, R.id.splash_activate_cards_error_view).findViewById(R.id.buttonTryAgain);
      assertFalse(screen.findViewById(R.id.cta_button).isShown());
      card.add("frozen", frozen);
      SignedInApp.usable(retry).performClick();
      View cta = SignedInApp.poll(() -> screen.findViewById(R.id.splash_activate_cards_activate_view).isShown() ? screen.findViewById(R.id.cta_button) : null);
      // the page's title and words come before the button that goes on
      assertTrue(SignedInApp.below(screen.findViewById(R.id.textViewTitle), screen.findViewById(R.id.textViewSupporting))
          && SignedInApp.below(screen.findViewById(R.id.textViewSupporting), SignedInApp.usable(cta)));
      tap(cta);
      Intent confirm = SignedInApp.nextStarted(screen);
      assertEquals(ConfirmExpiryCvcActivity.class.getName(), confirm.getComponent().getClassName());
      ConfirmCardInfoScreenData data = confirm.getParcelableExtra("intent_extra_key_data");
      assertEquals("CARD-2", data.reducedCardInfo.cardId);
      shadowOf(screen).receiveResult(confirm, Activity.RESULT_CANCELED, null);
      Intent enjoy = SignedInApp.nextStarted(screen);
      assertEquals(EnjoyYourAppActivity.class.getName(), enjoy.getComponent().getClassName());
      EnjoyYourAppActivity last = Robolectric.buildActivity(EnjoyYourAppActivity.class, enjoy).setup().get();
      // the activation was left: the page does not say the card is activated
      assertFalse(texts(last.getWindow().getDecorView()).toLowerCase(java.util.Locale.ROOT).contains("activated"));
      // read top down: the page's title and words, the rewards' title and words, their link, then the button
      int[] order = {R.id.enjoy_your_app_title, R.id.enjoy_your_app_supporting_text, R.id.pc_optimum_title, R.id.pc_optimum_supporting_text, R.id.pc_link_account_button, R.id.cta_button};
      for (int i = 1; i < order.length; i++) {
        assertTrue(SignedInApp.below(SignedInApp.usable(last.findViewById(order[i - 1])), last.findViewById(order[i])));
      }
      tap(last.findViewById(R.id.cta_button));
      assertEquals(MainActivity.class.getName(), SignedInApp.nextStarted(last).getComponent().getClassName());
    } finally {
      card.addProperty("frozen", false);
      card.addProperty("active", true);
      SignedInApp.SERVER.bank().obj("login").remove("firstLoginPending");
    }
  }

  // The card activated (the debit card, the last inactive one): after the expiry and CVC,
  // the code and a new PIN, Done on the success page ends the activation's screens, and the onboarding on "enjoy your app".
  @Test
  public void activatedCardEndsOnEnjoyYourApp() {
    JsonObject card = SignedInApp.SERVER.bank().find("cards", "cardId", "CARD-1");
    JsonObject seed = card.deepCopy();
    card.addProperty("active", false);
    SignedInApp.SERVER.bank().obj("login").addProperty("firstLoginPending", true);
    try {
      Activity[] screens = activateDebitCard(card);
      Activity success = screens[4];
      // the debit card was the only one to activate: its page says so and offers Done, no next card
      SignedInApp.usable(SignedInApp.withText(success.getWindow().getDecorView(), success.getString(R.string.activate_card_chequing_success_header)));
      assertEquals(null, SignedInApp.withText(success.getWindow().getDecorView(), success.getString(R.string.activate_card_chequing_success_next_cta)));
      SignedInApp.tap(success, success.getString(R.string.activate_card_success_done_cta));
      // each screen of the activation ends, and the splash goes on to "enjoy your app"
      endEach(screens);
      assertEquals(EnjoyYourAppActivity.class.getName(), SignedInApp.nextStarted(screens[0]).getComponent().getClassName());
      assertTrue(screens[0].isFinishing());
      assertTrue(card.get("active").getAsBoolean());
    } finally {
      card.keySet().retainAll(seed.keySet());
      seed.keySet().forEach(k -> card.add(k, seed.get(k)));
      SignedInApp.SERVER.bank().obj("login").remove("firstLoginPending");
    }
  }

  // The debit card activated: "Move money" on its page opens Move money, and
  // the activation's screens end.
  @Test
  public void addMoneyOnTheActivatedCardsPageOpensMoveMoney() {
    JsonObject card = SignedInApp.SERVER.bank().find("cards", "cardId", "CARD-1");
    JsonObject seed = card.deepCopy();
    card.addProperty("active", false);
    SignedInApp.SERVER.bank().obj("login").addProperty("firstLoginPending", true);
    try {
      Activity[] screens = activateDebitCard(card);
      SignedInApp.tap(screens[4], screens[4].getString(R.string.activate_card_chequing_success_fund_cta));
      JobSession.await(screens[4]::isFinishing);
      assertTrue("the page ends", screens[4].isFinishing());
      shadowOf(screens[3]).receiveResult(screens[4].getIntent(), shadowOf(screens[4]).getResultCode(), shadowOf(screens[4]).getResultIntent());
      Intent move = SignedInApp.nextStarted(screens[3]);
      endEach(java.util.Arrays.copyOf(screens, 4));
      // the onboarding goes on to "enjoy your app", as after Done
      assertEquals(EnjoyYourAppActivity.class.getName(), SignedInApp.nextStarted(screens[0]).getComponent().getClassName());
      // the user lands on Move money, its accounts listed
      Activity moveMoney = jobs.SignedIn.start(move);
      assertEquals(com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity.class, moveMoney.getClass());
      SignedInApp.usable(SignedInApp.poll(() -> SignedInApp.withText(moveMoney.getWindow().getDecorView(), moveMoney.getString(R.string.move_money_my_accounts_label))));
    } finally {
      card.keySet().retainAll(seed.keySet());
      seed.keySet().forEach(k -> card.add(k, seed.get(k)));
      SignedInApp.SERVER.bank().obj("login").remove("firstLoginPending");
    }
  }

  /**
   * The first sign-in, then the card's activation from the onboarding's page: its expiry and CVC, its code and a new
   * PIN. The screens, the onboarding's page first and the success page last.
   */
  private static Activity[] activateDebitCard(JsonObject card) {
    SplashActivateCardActivity screen = Robolectric.buildActivity(SplashActivateCardActivity.class, firstSignIn()).setup().get();
    tap(SignedInApp.poll(() -> screen.findViewById(R.id.splash_activate_cards_activate_view).isShown() ? screen.findViewById(R.id.cta_button) : null));
    ConfirmExpiryCvcActivity cvc = Robolectric.buildActivity(ConfirmExpiryCvcActivity.class, SignedInApp.nextStarted(screen)).setup().get();
    JobSession.type(cvc.findViewById(R.id.confirm_card_info_view), "1227", "123");
    tap(cvc.findViewById(R.id.confirm_cta));
    Activity code = Robolectric.buildActivity(com.garvolia.phoenix.manage.cards.details.activate.ActivateCardCodeActivity.class, SignedInApp.nextStarted(cvc)).setup().get();
    JobSession.type(code.findViewById(R.id.confirm_card_info_view), "AB12CD");
    tap(code.findViewById(R.id.confirm_cta));
    Activity pin = Robolectric.buildActivity(com.garvolia.phoenix.manage.cards.details.pin.ChangePinActivity.class, SignedInApp.nextStarted(code)).setup().get();
    SignedInApp.type((TextView) pin.findViewById(R.id.change_pin_input).findViewById(R.id.editText), "3071");
    SignedInApp.type((TextView) pin.findViewById(R.id.change_pin_input_again).findViewById(R.id.editText), "3071");
    tap(pin.findViewById(R.id.change_pin_cta));
    JobSession.await(() -> card.get("active").getAsBoolean());
    Activity success = Robolectric.buildActivity(com.garvolia.phoenix.manage.cards.details.success.ActivateCardSuccessActivity.class, SignedInApp.nextStarted(pin)).setup().get();
    return new Activity[] {screen, cvc, code, pin, success};
  }

  /** Each screen over the first, top down, ends and hands its result to the screen under it, as the phone does. */
  private static void endEach(Activity[] screens) {
    for (int i = screens.length - 1; i > 0; i--) {
      Activity top = screens[i];
      JobSession.await(top::isFinishing);
      assertTrue(top.getClass().getSimpleName() + " ends", top.isFinishing());
      shadowOf(screens[i - 1]).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
    }
  }

  /** The first sign-in on a phone without a fingerprint sensor (no instant sign-in set-up before the profile's), the profile set-up skipped: what it starts. */
  private static Intent firstSignIn() {
    ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(R.id.login_username_input_view)).getEditText(), "jordan.lee");
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(R.id.login_password_input_view)).getEditText(), "Maple-2024");
    JobSession.tap(login.findViewById(R.id.login_sign_in_button));
    Activity setup = Robolectric.buildActivity(com.garvolia.phoenix.login.SetupProfileActivity.class, SignedInApp.nextStarted(login)).setup().get();
    SignedInApp.tap(setup, "Not now");
    return SignedInApp.nextStarted(setup);
  }

  private static View shown(Activity screen, int id) {
    return SignedInApp.poll(() -> {
      View v = screen.findViewById(id);
      return v != null && v.isShown() ? v : null;
    });
  }

  /** The form list of the step with this layout, once that step is shown. */
  private static View shownList(Activity screen, int layout) {
    return SignedInApp.poll(() -> {
      for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
        if (f.getView() != null && f.isResumed() && f instanceof app.presenter.BaseFragment && ((app.presenter.BaseFragment) f).getLayoutId() == layout) {
          return f.getView().findViewById(R.id.form_recycler_view);
        }
      }
      return null;
    });
  }

  /** Enrollment as the login screen opens it: sign up, the tour's OK, then the enrollment screen. */
  private static EnrollmentActivity enrollment() {
    LoginActivity login = JobSession.loginScreen();
    SignedInApp.usable(login.findViewById(R.id.login_sign_up_button)).performClick();
    Intent tour = SignedInApp.nextStarted(login);
    shadowOf(login).receiveResult(tour, Activity.RESULT_OK, null);
    return Robolectric.buildActivity(EnrollmentActivity.class, SignedInApp.nextStarted(login)).setup().get();
  }

  private static void tap(View ctaButton) {
    shadowOf(Looper.getMainLooper()).idle();
    JobSession.tap(ctaButton);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String texts(View view) {
    return SignedInApp.texts(view);
  }
}
