/*
 * Onboarding tour made of a ViewPager of TourPagerAdapter pages, tab indicators bound to it, and a
 * TextSwitcher title that fades between page titles. Every page change passes through
 * onPageSelected. That method records an analytics screen state for the four known sections, sets
 * the title from the presenter's headerIds at that position, and relabels the button on the last
 * page. The continue button reaches showNext through the presenter's view, which returns RESULT_OK
 * and finishes. View lookups go through the viewCache memo.
 */
package com.garvolia.phoenix.enrollment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.viewpager.widget.ViewPager;

import kotlin.Pair;

import ca.pcfinancial.bank.R;

import com.google.android.material.tabs.TabLayout;
import com.garvolia.phoenix.App;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.enrollment.OnboardingTitlePresenter;
import app.enrollment.OnboardingView;
import app.enrollment.TourPagerAdapter;
import app.presenter.BaseActivity2;
import app.mvp.lifecycle.Presenter;
import app.dashboard.model.CollectionUtils;

import java.util.HashMap;

public final class TourCarouselActivity extends BaseActivity2<OnboardingTitlePresenter> implements OnboardingView, ViewPager.OnPageChangeListener {

  // Views already looked up, by id
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_tour_carousel;
  }

  @Override public int getEnterAnimation() {
    return R.anim.slide_in_left;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ViewPager) findCachedViewById(ViewIds.viewPager)).setAdapter(new TourPagerAdapter(this));
    ((ViewPager) findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(this);
    ((TabLayout) findCachedViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
    Animation textAnimationIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    Animation textAnimationOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    // The incoming title fades in over 800 ms while the outgoing one fades out over 250 ms.
    textAnimationIn.setDuration(800);
    textAnimationOut.setDuration(250);
    ((TextSwitcher) findCachedViewById(ViewIds.textSwitcher)).setInAnimation(textAnimationIn);
    ((TextSwitcher) findCachedViewById(ViewIds.textSwitcher)).setOutAnimation(textAnimationOut);
    ((Button) findCachedViewById(ViewIds.buttonContinue)).setOnClickListener(__ -> {
      OnboardingView view = (OnboardingView) ((OnboardingTitlePresenter) presenterDelegate.presenter).getView();
      if (view != null) {
        view.showNext();
      }
    });
  }

  @Override public Presenter createPresenter() {
    AppComponent component = App.component;
    return new OnboardingTitlePresenter(component.applicationContextProvider.get());
  }

  /**
   * Only page selection matters, so both scroll callbacks are left empty.
   */
  @Override public void onPageScrollStateChanged(int i) {

  }

  @Override public void onPageScrolled(int i, float v, int i2) {
  }

  @Override public void onPageSelected(int pagerPosition) {
      OnboardingTitlePresenter presenter = (OnboardingTitlePresenter) presenterDelegate.presenter;
      if (presenter == null) {
        // Page changes need the presenter, so an absent one stops here before any tracking.
        throw new NullPointerException();
      }
      // Report the page that became visible
      if (pagerPosition == OnboardingTitlePresenter.Section.FINGERPRINT.code) {
        // Each section code is compared with the pager position, so it must equal its page's
        // index. A position matching none of the four records nothing but still gets its title
        // below.
        presenter.analytics.trackState(new ScreenAppearAnalyticsData("android:enrollment:face touch id", "android:enrollment:face touch id", "enrollment", null, null,
            CollectionUtils.mapOf(new Pair<>("cd.formStep", "face/touch id")), 24));
      } else if (pagerPosition == OnboardingTitlePresenter.Section.DASHBOARD.code) {
        presenter.analytics.trackState(new ScreenAppearAnalyticsData("android:enrollment:welcome back", "android:enrollment:welcome back", "enrollment", null, null,
            CollectionUtils.mapOf(new Pair<>("cd.formStep", "welcome back")), 24));
      } else if (pagerPosition == OnboardingTitlePresenter.Section.INSIGHTS.code) {
        presenter.analytics.trackState(new ScreenAppearAnalyticsData("android:enrollment:insights", "android:enrollment:insights", "enrollment", null, null,
            CollectionUtils.mapOf(new Pair<>("cd.formStep", "insights")), 24));
      } else if (pagerPosition == OnboardingTitlePresenter.Section.CARD_MANAGEMENT.code) {
        presenter.analytics.trackState(new ScreenAppearAnalyticsData("android:enrollment:card management", "android:enrollment:card management", "enrollment", null,
            null, CollectionUtils.mapOf(new Pair<>("cd.formStep", "card management")), 24));
      }
      OnboardingView view = (OnboardingView) presenter.getView();
      if (view != null) {
        // headerIds holds one title resource id per page, indexed by pager position and unboxed
        // from Number.
        view.setTitle(((Number) presenter.headerIds.get(pagerPosition)).intValue());
      }
      // On the last page the button gets the continue label
      if (pagerPosition == presenter.headerIds.size() - 1) {
        OnboardingView lastView = (OnboardingView) presenter.getView();
        if (lastView != null) {
          // showError here only relabels the continue button with the continue string.
          lastView.showError(R.string.enroll_continue_cta);
        }
      }
  }

  /**
   * Goes through the TextSwitcher so each new title runs the fade animations set in onCreate.
   */
  @Override public void setTitle(int textId) {
    ((TextSwitcher) findCachedViewById(ViewIds.textSwitcher)).setText(getString(textId));
  }

  @Override public void showNext() {
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Used for the last page's label, not for errors: it just sets the button text from the resource
   * id.
   */
  @Override public void showError(int resId) {
    ((Button) findCachedViewById(ViewIds.buttonContinue)).setText(resId);
  }

  /**
   * Memoizes findViewById by id; a null result is stored but looked up again next time, since null
   * counts as a miss.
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
