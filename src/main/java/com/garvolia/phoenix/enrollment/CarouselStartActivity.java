/*
 * Get-started screen that hands off to the tour carousel and reports back to its caller. Pressing
 * continue records a form-start action and goes through the presenter's view to
 * showVerifyError(61). That launches TourCarouselActivity for a result, with 61 as the request
 * code. When request 61 returns, onActivityResult calls showVerifyStep through the view, which
 * sets RESULT_OK and finishes. Views are looked up once and kept in viewCache.
 */
package com.garvolia.phoenix.enrollment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.ActionAnalyticsData;
import app.di.markers.AppComponent;
import app.enrollment.EnrollGetStartedPresenter;
import app.enrollment.EnrollVerifyAccountView;
import app.presenter.BaseActivity2;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class CarouselStartActivity extends BaseActivity2<EnrollGetStartedPresenter> implements EnrollVerifyAccountView {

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
    ((CTAButton) findCachedViewById(ViewIds.ctaButtonContinue)).setOnClickListener(__ -> {
      EnrollGetStartedPresenter presenter = (EnrollGetStartedPresenter) presenterDelegate.presenter;
      HashMap map = new HashMap();
      map.put("cd.formName", "enrollment");
      // ActionAnalyticsData pairs the action name "formStart" with the custom data map.
      presenter.analytics.trackActionData(new ActionAnalyticsData("formStart", map));
      EnrollVerifyAccountView view = (EnrollVerifyAccountView) presenter.getView();
      if (view != null) {
        // 61 is the request code for the tour carousel
        view.showVerifyError(61);
      }
    });
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Started in onPostCreate, after onCreate has finished setting up the screen.
    ExtensionsKt.animateLottie((LottieAnimationView) findCachedViewById(ViewIds.get_started_animation));
  }

  @Override public Presenter createPresenter() {
    AppComponent component = App.component;
    // App.component must already be set, or this dereference throws.
    return new EnrollGetStartedPresenter(component.sessionStoreProvider.get(), component.applicationContextProvider.get());
  }

  @Override public void showVerifyStep() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showVerifyError(int errorCode) {
    Intent intent = new Intent(this, TourCarouselActivity.class);
    // errorCode doubles as the request code and comes back as requestCode in onActivityResult. 61
    // from the continue button is the only value handled there.
    startActivityForResult(intent, errorCode);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    BasePresenter presenter = (EnrollGetStartedPresenter) presenterDelegate.presenter;
    if (presenter == null) {
      throw new NullPointerException();
    }
    // resultCode and data are ignored, so any return from the carousel, including backing out,
    // moves on to showVerifyStep.
    if (requestCode == 61) {
      EnrollVerifyAccountView view = (EnrollVerifyAccountView) presenter.getView();
      if (view != null) {
        view.showVerifyStep();
      }
    }
  }

  /**
   * Creates the cache on first use, then returns the cached view or the findViewById result, which
   * it stores. A null lookup is stored too, but null counts as a miss, so that id is looked up
   * again on the next call.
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
