/*
 * Get-started screen whose two buttons share ActionClickListener, which works through the
 * presenter and back into this activity's EnrollGetStartedView callbacks. The continue button ends
 * in showErrorMessage, which returns RESULT_OK and finishes. The create-account link ends in
 * showLoadingState, which opens the apply link through openUrl. A request 119 returning OK goes
 * through the view to showPasswordRules, which also finishes with RESULT_OK. Views are looked up
 * once and kept in viewCache.
 */
package com.garvolia.phoenix.enrollment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.enrollment.EnrollGetStartedPresenter2;
import app.enrollment.EnrollGetStartedView;
import app.presenter.BaseActivity2;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

/**
 * A first time login page where user can create a new account
 */
public final class GetStartedActivity extends BaseActivity2<EnrollGetStartedPresenter2> implements EnrollGetStartedView {

  // Views already looked up, by id
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_get_started;
  }

  @Override public int getEnterAnimation() {
    return R.anim.slide_in_left;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((CTAButton) findCachedViewById(ViewIds.ctaButtonContinue)).setOnClickListener(new ActionClickListener(0, this));
    ((TextView) findCachedViewById(ViewIds.createAccountCta)).setOnClickListener(new ActionClickListener(1, this));
  }

  @Override public Presenter createPresenter() {
    AppComponent component = App.component;
    return new EnrollGetStartedPresenter2(component.sessionStoreProvider.get(), component.applicationContextProvider.get());
  }

  @Override public void showPasswordRules() {
    setResult(RESULT_OK);
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request 119 leads on; every other result is ignored.
    boolean resultOk = resultCode == RESULT_OK;
    BasePresenter presenter = (EnrollGetStartedPresenter2) presenterDelegate.presenter;
    if (presenter == null) {
      throw new NullPointerException();
    }
    // 119 is the request code passed on by the existing customer button
    if (requestCode == 119 && resultOk) {
      EnrollGetStartedView view = (EnrollGetStartedView) presenter.getView();
      if (view != null) {
        view.showPasswordRules();
      }
    }
  }

  @Override public void showErrorMessage(int id) {
    // The id argument is unused; this screen reports success to its caller and closes.
    setResult(RESULT_OK);
    finish();
  }

  @Override public void showLoadingState() {
    // The link comes from a string resource, so it can differ per locale.
    ExtensionsKt.openUrl(this, getString(R.string.apply_for_an_account_link));
  }

  /**
   * Switches the header, supporting text and button label to their welcome strings, then hides the
   * animation and reveals the create-account link, all through the view cache.
   */
  @Override public void showGetStarted() {
    ((TextView) findCachedViewById(ViewIds.textViewTitle)).setText(R.string.first_time_welcome_header);
    ((TextView) findCachedViewById(ViewIds.textViewSupporting)).setText(R.string.first_time_welcome_supporting);
    ((CTAButton) findCachedViewById(ViewIds.ctaButtonContinue)).setText(getString(R.string.i_have_an_account_cta));
    ((LottieAnimationView) findCachedViewById(ViewIds.get_started_animation)).setVisibility(View.GONE);
    ((TextView) findCachedViewById(ViewIds.createAccountCta)).setVisibility(View.VISIBLE);
  }

  /**
   * Same memo as in the other screens: null counts as a miss, so an id that findViewById cannot
   * resolve is looked up again on every call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
