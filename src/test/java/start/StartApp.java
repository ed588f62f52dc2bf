package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jobs.SignedInApp;
import bankserver.BankServer;
import ca.pcfinancial.bank.R;
import com.garvolia.phoenix.enrollment.GetStartedActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;

/**
 * The start program: `mvn -B -ntp test -Dtest=StartApp`. Starts the bank server's replacement,
 * boots App (the manifest's application), starts the manifest's launcher and prints, for each
 * screen it reaches, the Activity and the texts shown; on the login screen it types the seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  // started, and bank.server.url set to it, before Robolectric creates App, whose component reads it
  private static final BankServer SERVER = SignedInApp.SERVER;

  @Test
  public void run() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launcher, 0);
    Intent next = launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    Activity previous = null;
    for (int screen = 0; screen < 6 && next != null; screen++) {
      Activity activity = start(next);
      if (activity instanceof MainActivity) {
        homeShown(activity);
      }
      print(activity);
      if (activity instanceof GetStartedActivity) {
        // "I have an account": the screen closes and its result goes back to the splash
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.i_have_an_account_cta));
        shadowOf(previous).receiveResult(next, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        next = nextStarted(previous);
        continue;
      }
      previous = activity;
      if (activity instanceof LoginActivity) {
        ((InputFieldWithCTA) activity.findViewById(R.id.login_username_input_view)).setInputField("jordan.lee");
        ((InputFieldWithCTA) activity.findViewById(R.id.login_password_input_view)).setInputField("Maple-2024");
        activity.findViewById(R.id.login_sign_in_button).findViewById(R.id.button_cta).performClick();
      }
      next = nextStarted(activity);
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) {
    try {
      Class<? extends Activity> type =
          (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Waits (bounded) while network answers arrive on Rx io threads. */
  private static Intent nextStarted(Activity activity) {
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        return null;
      }
    }
    System.out.println("(no further screen)");
    return null;
  }

  /** Waits (bounded, as for a screen) until Home shows the bank's chequing and card (the goals card lies below a phone's screen). */
  private static void homeShown(Activity main) {
    String[] items = {SERVER.bank().account("ACC-CHQ-1").get("accountNickname").getAsString(),
        SERVER.bank().account("ACC-CC-1").get("accountNickname").getAsString()};
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      String shown = SignedInApp.texts(main.findViewById(R.id.content_frame));
      if (java.util.Arrays.stream(items).allMatch(shown::contains)) {
        return;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  private static void clickText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
        view = (View) view.getParent();
      }
      view.performClick();
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        clickText(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  private static void print(Activity activity) {
    System.out.println("== " + activity.getClass().getName());
    printTexts(activity.getWindow().getDecorView());
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
