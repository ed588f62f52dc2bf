/*
 * Click handler on the PSP signup activity. It takes the activity's current presenter, records the
 * terms-and-conditions screen state through that presenter's analytics manager, and asks the
 * presenter's view to navigate.
 */
package card.management.psp.signup;

import android.view.View;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;

import com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity;

public final class TermsClickListener implements View.OnClickListener {
  public final PSPSignupActivity activity;

  @Override
  public final void onClick(View view) {
    // The holder's presenter is cast to SignupPresenter, so this listener only works while the
    // activity holds that presenter type.
    SignupPresenter presenter = (SignupPresenter) this.activity.presenterHolder.presenter;
    AnalyticsManager analyticsManager = presenter.analyticsManager;
    analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:psp:terms and conditions", "android:card management:psp:terms and conditions", "card management", "psp", "psp", null, 32));
    SignupView signupView = presenter.getView();
    // Navigation is skipped when no view is attached; the analytics event above is still recorded.
    if (signupView != null) {
      signupView.navigateTo(11);
    }
  }

  public TermsClickListener(PSPSignupActivity activity) {
    this.activity = activity;
  }
}
