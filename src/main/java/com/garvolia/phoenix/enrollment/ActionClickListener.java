/*
 * Click handler shared by the get-started screen's two buttons; type picks what it does and target
 * is that screen. Both handled branches cast target to GetStartedActivity and take its presenter.
 * Each then records an analytics action and event and calls back into the presenter's view: type 0
 * asks for message 119 and type 1 for the loading state. Any other type throws.
 */
package com.garvolia.phoenix.enrollment;

import android.view.View;

import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsEvent;
import app.enrollment.EnrollGetStartedPresenter2;
import app.enrollment.EnrollGetStartedView;
import app.util2.ExtensionsKt;

public final class ActionClickListener implements View.OnClickListener {

  // 0: existing customer continue button, 1: create account link
  public final int type;
  /**
   * Held as Object, but every handled type casts it to GetStartedActivity, so any other object
   * fails with ClassCastException on click.
   */
  public final Object target;

  public ActionClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override public void onClick(View view) {
    switch (type) {
      case 0 :
        EnrollGetStartedPresenter2 presenter = (EnrollGetStartedPresenter2) ((GetStartedActivity) target).presenterDelegate.presenter;
        ExtensionsKt.trackActionWithDefaults(presenter.analyticsManager, AnalyticsAction.EXISTING_CUSTOMER_CONTINUE_CTA, null, 2, null);
        ExtensionsKt.trackEvent(presenter.analyticsManager, AnalyticsEvent.EXISTING_USER, null, 2, null);
        // getView may return null; then only the analytics calls take effect.
        EnrollGetStartedView startView = (EnrollGetStartedView) presenter.getView();
        if (startView != null) {
          // GetStartedActivity.showErrorMessage ignores this id and finishes with RESULT_OK.
          startView.showErrorMessage(119);
        }
        break;
      case 1 :
        EnrollGetStartedPresenter2 presenterObj = (EnrollGetStartedPresenter2) ((GetStartedActivity) target).presenterDelegate.presenter;
        ExtensionsKt.trackActionWithDefaults(presenterObj.analyticsManager, AnalyticsAction.PCMC_APPLICATION_CTA, null, 2, null);
        ExtensionsKt.trackEvent(presenterObj.analyticsManager, AnalyticsEvent.APPLY_APPLICATION, null, 2, null);
        EnrollGetStartedView startViewObj = (EnrollGetStartedView) presenterObj.getView();
        if (startViewObj != null) {
          // GetStartedActivity answers this by opening the apply-for-account link.
          startViewObj.showLoadingState();
        }
        break;
      default:
        throw new NullPointerException();
      }
  }
}
