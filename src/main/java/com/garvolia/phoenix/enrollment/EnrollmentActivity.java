/*
 * Host activity for the enrollment flow, built on MviActivity with EnrollmentFlowPresenter and an
 * EnrollmentNavigator. onCreate puts an EnrollmentSubcomponent in the static App.analyticsTracker
 * if none is there and takes the navigator from it. createPresenter reads the same static field
 * for all its dependencies. Each show…Step callback starts another screen and finishes this one;
 * showTwoFA instead waits for a result, which onActivityResult forwards to the presenter. finish
 * clears the static field, so the next onCreate builds a new subcomponent.
 */
package com.garvolia.phoenix.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.biometrics.MelnoLioContainerActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.login.SetupProfileActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;

import app.injection.dagger.components.EnrollmentSubcomponent;
import app.enrollment.EnrollFormView;
import app.enrollment.EnrollmentEvent;
import app.enrollment.EnrollmentFlowPresenter;
import app.enrollment.EnrollmentNavigator;
import app.enrollment.di.EnrollmentModule;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;
import app.errorstate.ErrorStates;
import app.util2.ExtensionsKt;

/**
 * The Main activity that holds the enrollment form together
 */
public final class EnrollmentActivity extends MviActivity<EnrollFormView, EnrollmentFlowPresenter, EnrollmentEvent> implements EnrollFormView {

  @Override
  public int getLayoutId() {
    return R.layout.activity_enrollment;
  }

  @Override public int getLayoutResId() {
    // Container view id, kept separate from the layout resource returned by getLayoutId.
    return R.id.container;
  }

  @Override
  public void finish() {
    // Every exit through finish hides the keyboard and drops the shared subcomponent before the
    // base class finishes.
    ExtensionsKt.hideKeyboard(this);
    App.analyticsTracker = null;
    super.finish();
  }

  /**
   * Assigned in onCreate, so getNavigator returns null before then.
   */
  public EnrollmentNavigator navigator;

  @Override public Navigator<EnrollmentEvent> getNavigator() {
    return navigator;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (App.analyticsTracker == null) {
      App.analyticsTracker = new EnrollmentSubcomponent(App.component, new EnrollmentModule());
    }
    // An existing subcomponent left by an earlier instance is reused unless finish cleared it.
    navigator = ((EnrollmentSubcomponent) App.analyticsTracker).navigatorProvider.get();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here, as a back press; every other item goes to the base
    // class.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return false;
  }

  @Override
  public Presenter createPresenter() {
    EnrollmentSubcomponent enrollmentComponent = (EnrollmentSubcomponent) App.analyticsTracker;
    // All dependencies except the navigator come from the app component wrapped by the
    // subcomponent. The navigator is fetched again from its provider, so whether it matches
    // this.navigator depends on that provider's scope.
    return new EnrollmentFlowPresenter(
        enrollmentComponent.navigatorProvider.get(),
        enrollmentComponent.appComponent.httpClientProvider.get(),
        enrollmentComponent.appComponent.sessionStore.get(),
        enrollmentComponent.appComponent.dashboardPresenter.get(),
        enrollmentComponent.appComponent.createSessionFlow(),
        enrollmentComponent.appComponent.clockProvider.get());
  }

  @Override public void showPhoneStep() {
    // This step opens the BLOCKED error state screen and then closes enrollment.
    ErrorStates.Navigator.startErrorActivity(ErrorStates.instance, this, ErrorStates.ErrorState.BLOCKED, false, null, null, 28);
    finish();
  }

  @Override public void showPasswordStep() {
    Intent intent = new Intent(this, MelnoLioContainerActivity.class);
    startActivity(intent);
    finish();
  }

  @Override public void showNameStep() {
    Intent intent = new Intent(this, TinActivity.class);
    startActivity(intent);
    finish();
  }

  @Override public void showAddressStep() {
    // Leaves enrollment for the login screen, built through the companion's defaults helper.
    startActivity(LoginActivity.Companion.createIntentWithDefaults$default(LoginActivity.Companion, this, false, null, null, false, 30));
    finish();
  }

  @Override public void showReviewStep() {
    Intent intent = SetupProfileActivity.createIntent(this);
    startActivity(intent);
    finish();
  }

  @Override public void showDobStep() {
    Intent intent = MainActivity.IntentFactory.createTabIntentWithDefaults(MainActivity.factory, this, null, 2);
    startActivity(intent);
    finish();
  }

  @Override public void showTwoFA(String username) {
    // Request code 1 tags the two-step result when it comes back.
    startActivityForResult(TwoFAActivity.companion.newIntent(this, username, false), 1);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, EnrollmentActivity.class);
  }

  /** The two-step screen's answer (request 1) goes to the presenter, which counts 3 as passed. */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // RESULT_OK (-1) becomes 3 before forwarding, and other codes such as RESULT_CANCELED (0) pass
    // unchanged. Every request code is forwarded, not just 1.
    this.presenterHolder.presenter.onActivityResult(requestCode, resultCode == RESULT_OK ? 3 : resultCode);
  }
}
