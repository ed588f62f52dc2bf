package com.garvolia.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dashboard.DashboardFragment;
import app.di.markers.AppComponent;
import app.insights.adapters.InsightsFragment;
import app.main.core.accountsandcards.AccountsAndCardsFragment;
import app.jobs.SignedInApp;
import bankserver.BankServer;
import com.google.gson.JsonObject;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.enrollment.GetStartedActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.splash.SplashActivity;
import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;
import e.a.a.more.MoreFragment;

/**
 * The start chain as a phone runs it (the manifest's App, its own component),
 * against the bank server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
  private static BankServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    z0.a.a.d.f = null;
    // the job tests' one server; App's component reads its URL (bank.server.url)
    server = SignedInApp.SERVER;
  }

  /** The secured store is built once per process; each test starts the app as a fresh process. */
  @After
  public void freshProcess() {
    // the main screens' own work (a Home row's picture asked for on the next frame) ends before
    // the store goes, and they are finished, as the user leaving them
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    MAIN_SCREENS.forEach(main -> main.pause().stop().destroy());
    MAIN_SCREENS.clear();
    z0.a.a.d.f = null;
  }

  private static final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> MAIN_SCREENS = new java.util.ArrayList<>();

  // A later launch goes from the splash to the login screen.
  @Test
  public void splashRoutesToLogin() {
    ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
    Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  // The first launch goes to the get-started screen.
  @Test
  public void splashRoutesFirstLaunchToGetStarted() {
    Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    assertEquals(GetStartedActivity.class.getName(), next.getComponent().getClassName());
  }

  // With the app's version below the server's minimum, the splash goes no further than the
  // update dialog, whose only button opens the app's store listing.
  @Test
  public void blockedVersionLeadsToStore() {
    JsonObject version = server.bank().obj("channels").getAsJsonObject("PCF_SECURESITE_ANDROID").getAsJsonObject("version");
    String minimum = version.get("minimumVersion").getAsString();
    version.addProperty("minimumVersion", "2.41.0");
    try {
      ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      Dialog dialog = poll(() -> ShadowDialog.getLatestDialog());
      assertNotNull("no update dialog", dialog);
      assertTrue(texts(dialog.getWindow().getDecorView()).contains(version.get("updateCopy").getAsString()));
      SignedInApp.confirm((androidx.appcompat.app.AlertDialog) dialog);
      Intent store = nextStarted(splash);
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
      assertEquals(null, shadowOf(splash).getNextStartedActivity());
    } finally {
      version.addProperty("minimumVersion", minimum);
    }
  }

  // The seed user signs in and reaches the main screen.
  @Test
  public void loginOpensMain() {
    Intent next = signIn("Maple-2024");
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  // A wrong password shows the wrong-credentials dialog.
  @Test
  public void wrongPasswordShowsErrorDialog() {
    LoginActivity login = loginScreen();
    type(login, "jordan.lee", "not-the-password");
    Dialog dialog = poll(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() ? d : null;
    });
    assertNotNull("no error dialog", dialog);
    assertTrue(texts(dialog.getWindow().getDecorView()).contains(login.getString(R.string.er_01_0003_title)));
    // its reference number is given once
    assertTrue(texts(dialog.getWindow().getDecorView()).split("01-0003", -1).length == 2);
    // and its message ends the title's sentence before the body's
    assertTrue(texts(dialog.getWindow().getDecorView()).contains(login.getString(R.string.er_01_0003_title) + ". The"));
  }

  // Sign out on the More tab returns to the login screen.
  @Test
  public void signOutFromMoreOpensLogin() {
    MainActivity main = mainScreen();
    String token = App.component.clockProvider.get().getChannelToken();
    SignedInApp.usable(main.findViewById(R.id.more)).performClick();
    idle();
    View signOut = withText(main.getWindow().getDecorView(), main.getString(R.string.dashboard_account_logout_label));
    assertNotNull("no sign-out item", signOut);
    SignedInApp.usable(clickable(signOut)).performClick();
    assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    // and the bank has ended the session
    assertNotNull(poll(() -> server.bank().sessions.containsKey(token) ? null : true));
  }

  // Each bottom tab shows its screen in the content frame.
  @Test
  public void tabsSwitchScreens() {
    MainActivity main = mainScreen();
    assertEquals(InsightsFragment.class, tab(main, R.id.insight).getClass());
    assertEquals(AccountsAndCardsFragment.class, tab(main, R.id.accounts_and_cards).getClass());
    assertEquals(MoreFragment.class, tab(main, R.id.more).getClass());
    assertEquals(DashboardFragment.class, tab(main, R.id.home).getClass());
  }

  // A Canadian and US resident (no other residency) types the US TIN in the form the US
  // answer opens, and the SIN the answer then asks for; the certification is saved, the main
  // screen follows, and the server keeps both numbers.
  @Test
  public void taxCertificationOpensMain() {
    TinActivity tin = canadianTaxResident();
    SignedInApp.usable(tin.findViewById(R.id.tax_question_us_yes)).performClick();
    Intent toForm = nextStarted(tin);
    Activity form = Robolectric.buildActivity(com.garvolia.phoenix.tin.TinInputFormActivity.class, toForm).setup().get();
    // the notice for a number given later shows, in words, only once the user says they can't give it now
    View notice = form.findViewById(R.id.tin_later_text_view);
    assertFalse(notice.isShown());
    View cannot = SignedInApp.poll(() -> withText(form.getWindow().getDecorView(), form.getString(R.string.tin_checkbox)));
    SignedInApp.usable(cannot).performClick();
    assertEquals(form.getString(R.string.tin_later_notice), ((TextView) SignedInApp.usable(notice.findViewById(R.id.notice_view_text))).getText().toString());
    SignedInApp.usable(cannot).performClick();
    JobSession.type(form.findViewById(R.id.form_recycler_view), "123456789");
    assertEquals(form.getString(R.string.tin_save_cta), ((com.garvolia.phoenix.ui.CTAButton) form.findViewById(R.id.cta_save)).getText().toString());
    // Save sits under the form it sends
    assertTrue(SignedInApp.below(form.findViewById(R.id.form_recycler_view), form.findViewById(R.id.cta_save)));
    JobSession.tap(form.findViewById(R.id.cta_save));
    assertTrue(form.isFinishing());
    shadowOf(tin).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    // the US row says its number was given, and draws its remove button
    View usRow = tin.findViewById(R.id.us_tin_number);
    assertEquals(tin.getString(R.string.tin_provided_label), ((TextView) SignedInApp.usable(usRow.findViewById(R.id.text_view_tin_provided))).getText().toString());
    SignedInApp.usable(usRow.findViewById(R.id.image_remove_item));
    SignedInApp.usable(tin.findViewById(R.id.tax_question_others_no)).performClick();
    JobSession.type(tin.findViewById(R.id.sin_number_form), "046454286");
    SignedInApp.usable(tin.findViewById(R.id.sin_number_header));
    SignedInApp.usable(tin.findViewById(R.id.sin_number_description));
    assertEquals(tin.getString(R.string.continue_button), ((com.garvolia.phoenix.ui.CTAButton) tin.findViewById(R.id.button_continue)).getText().toString());
    JobSession.tap(tin.findViewById(R.id.button_continue));
    assertEquals(MainActivity.class.getName(), nextStarted(tin).getComponent().getClassName());
    JsonObject certification = server.bank().obj("customer").getAsJsonObject("taxCertification");
    assertTrue(certification.get("canTaxResidentInd").getAsBoolean());
    assertTrue(certification.get("usaTaxResidentInd").getAsBoolean());
    assertEquals("[{\"country\":\"CAN\",\"taxIdentificationNumber\":\"046454286\"},{\"country\":\"USA\",\"taxIdentificationNumber\":\"123456789\"}]",
        certification.get("taxInfo").toString());
  }

  // A Canadian who is also a tax resident of another country: the form the "other" answer
  // opens keeps Save off while no country is picked; with France picked, the TIN is kept for it.
  @Test
  public void anotherResidencyTakesItsCountry() {
    uncertified(() -> {
      TinActivity tin = otherResident();
      Intent toForm = nextStarted(tin);
      Activity form = Robolectric.buildActivity(com.garvolia.phoenix.tin.TinInputFormActivity.class, toForm).setup().get();
      JobSession.type(form.findViewById(R.id.form_recycler_view), "FR1234567");
      assertFalse("Save on with no country", form.findViewById(R.id.cta_save).findViewById(app.ids.ViewIds.button_cta).isEnabled());
      // the country list says what it asks for
      assertEquals(form.getString(R.string.tax_country_label), ((ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) form.findViewById(R.id.labeled_spinner_input_item)).labelView.getText().toString());
      SignedInApp.usable(((ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) form.findViewById(R.id.labeled_spinner_input_item)).spinner).performClick();
      // the open list's first row is the hint, which a finger's tap picks nothing with: the list stays open
      touchPopupRow(form.getString(R.string.tax_country_label));
      assertNotNull("the list closed", popupRow(form.getString(R.string.tax_country_label)));
      assertFalse("Save on with no country", form.findViewById(R.id.cta_save).findViewById(app.ids.ViewIds.button_cta).isEnabled());
      com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry("France");
      // a country picked clears the number typed for the one before
      JobSession.type(form.findViewById(R.id.form_recycler_view), "FR1234567");
      JobSession.tap(form.findViewById(R.id.cta_save));
      assertTrue(form.isFinishing());
      shadowOf(tin).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
      // the other countries' list, under its heading, shows France
      SignedInApp.usable(SignedInApp.poll(() -> withText(tin.getWindow().getDecorView(), tin.getString(R.string.tin_countries_added_header))));
      SignedInApp.usable(SignedInApp.poll(() -> withText(tin.findViewById(R.id.other_countries_tin_list), "France")));
      JobSession.type(tin.findViewById(R.id.sin_number_form), "046454286");
      JobSession.tap(tin.findViewById(R.id.button_continue));
      assertEquals(MainActivity.class.getName(), nextStarted(tin).getComponent().getClassName());
      assertEquals("[{\"country\":\"CAN\",\"taxIdentificationNumber\":\"046454286\"},{\"country\":\"FRA\",\"taxIdentificationNumber\":\"FR1234567\"}]",
          server.bank().obj("customer").getAsJsonObject("taxCertification").get("taxInfo").toString());
    });
  }

  // A tax resident of another country who can't give its TIN now ticks so, picks the reason
  // the reason list offers, and saves the country without a number.
  @Test
  public void anotherResidencyWithoutItsTinTakesAReason() {
    uncertified(() -> {
      TinActivity tin = otherResident();
      Intent toForm = nextStarted(tin);
      Activity form = Robolectric.buildActivity(com.garvolia.phoenix.tin.TinInputFormActivity.class, toForm).setup().get();
      SignedInApp.usable(SignedInApp.poll(() -> form.<ca.lormelix.ui_components.hintspinner.LabeledHintSpinner>findViewById(R.id.labeled_spinner_input_item)).spinner).performClick();
      com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry("France");
      SignedInApp.usable(SignedInApp.poll(() -> withText(form.getWindow().getDecorView(), form.getString(R.string.tin_checkbox)))).performClick();
      View reasons = SignedInApp.poll(() -> withText(form.findViewById(R.id.form_recycler_view), form.getString(R.string.reason_label)));
      while (!(reasons instanceof ca.lormelix.ui_components.hintspinner.LabeledHintSpinner)) {
        reasons = (View) reasons.getParent();
      }
      SignedInApp.usable(((ca.lormelix.ui_components.hintspinner.LabeledHintSpinner) reasons).spinner).performClick();
      com.garvolia.phoenix.movemoney.MoveMoneyJobsTest.tapPopupEntry(form.getString(R.string.tin_reason_2));
      JobSession.tap(form.findViewById(R.id.cta_save));
      assertTrue(form.isFinishing());
      shadowOf(tin).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
      SignedInApp.usable(SignedInApp.poll(() -> withText(tin.findViewById(R.id.other_countries_tin_list), "France")));
    });
  }

  /** Runs the job while the customer has no tax certification, and puts it back after. */
  private static void uncertified(Runnable job) {
    JsonObject customer = server.bank().obj("customer");
    com.google.gson.JsonElement before = customer.remove("taxCertification");
    try {
      job.run();
    } finally {
      customer.remove("taxCertification");
      if (before != null) {
        customer.add("taxCertification", before);
      }
    }
  }

  /** The tax questions answered as a Canadian resident of another country than the US. */
  private static TinActivity otherResident() {
    TinActivity tin = canadianTaxResident();
    SignedInApp.usable(tin.findViewById(R.id.tax_question_us_no)).performClick();
    SignedInApp.usable(tin.findViewById(R.id.tax_question_others_yes)).performClick();
    return tin;
  }

  /** The row with this text in the open pop-up list (the window last opened first), or null. */
  private static View popupRow(String text) {
    try {
      Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
      views.setAccessible(true);
      java.util.List<View> roots = new java.util.ArrayList<>((java.util.List<View>) views.get(windows));
      for (int i = roots.size() - 1; i >= 0; i--) {
        View found = withText(roots.get(i), text);
        while (found != null && !(found.getParent() instanceof android.widget.AdapterView)) {
          found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found != null) {
          return found;
        }
      }
      return null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** A finger's tap (down, then up) on the middle of the open list's row with this text. */
  private static void touchPopupRow(String text) {
    View row = SignedInApp.usable(SignedInApp.poll(() -> popupRow(text)));
    View list = (View) row.getParent();
    long now = android.os.SystemClock.uptimeMillis();
    float x = row.getLeft() + row.getWidth() / 2f;
    float y = row.getTop() + row.getHeight() / 2f;
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
  }

  /** The tax questions the sign-in opens while the bank asks for a certification, Canadian answered yes. */
  private static TinActivity canadianTaxResident() {
    JsonObject login = server.bank().obj("login");
    login.addProperty("taxCertificationRequired", true);
    Intent toTin;
    try {
      toTin = signIn("Maple-2024");
    } finally {
      login.remove("taxCertificationRequired");
    }
    assertEquals(TinActivity.class.getName(), toTin.getComponent().getClassName());
    TinActivity tin = Robolectric.buildActivity(TinActivity.class, toTin).setup().get();
    // nothing answered yet: no US number row, no other countries, no SIN asked for
    for (int asked : new int[] {R.id.us_tin_number, R.id.other_tin_add_another, R.id.sin_number_form}) {
      assertFalse(tin.findViewById(asked).isShown());
    }
    // each Yes/No group is asked by its question
    for (int question : new int[] {R.string.tin_canadian_question, R.string.tin_us_question, R.string.tin_others_question}) {
      SignedInApp.usable(SignedInApp.withText(tin.getWindow().getDecorView(), tin.getString(question)));
    }
    SignedInApp.usable(tin.findViewById(R.id.tax_question_canadian_yes)).performClick();
    return tin;
  }

  private static Fragment tab(MainActivity main, int button) {
    SignedInApp.usable(main.findViewById(button)).performClick();
    idle();
    return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  private static LoginActivity loginScreen() {
    ((AppComponent) App.component).sessionStore.get().setFirstLaunchDone();
    Intent toLogin = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
  }

  private static Intent signIn(String password) {
    LoginActivity login = loginScreen();
    type(login, "jordan.lee", password);
    return nextStarted(login);
  }

  private static MainActivity mainScreen() {
    Intent toMain = signIn("Maple-2024");
    org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
    MAIN_SCREENS.add(controller);
    MainActivity main = controller.get();
    // the home screen has loaded what the tabs ask for (the entitlements) before a tab is tapped
    assertNotNull(poll(() -> ((app.home.MainPresenter) main.presenterBinder.presenter).entitlementsRepository.isLoaded() ? main : null));
    return main;
  }

  private static void type(LoginActivity login, String username, String password) {
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(R.id.login_username_input_view)).getEditText(), username);
    SignedInApp.type(((InputFieldWithCTA) login.findViewById(R.id.login_password_input_view)).getEditText(), password);
    JobSession.tap(login.findViewById(R.id.login_sign_in_button));
  }

  /** The next screen the activity starts; network answers arrive on Rx io threads meanwhile. */
  private static Intent nextStarted(Activity activity) {
    return SignedInApp.nextStarted(activity);
  }

  private static <T> T poll(Supplier<T> check) {
    return SignedInApp.poll(check);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String texts(View view) {
    return SignedInApp.texts(view);
  }

  private static View withText(View view, String text) {
    return SignedInApp.withText(view, text);
  }

  private static View clickable(View view) {
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    return view;
  }
}
